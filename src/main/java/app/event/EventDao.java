/*
 * Empty marker interface implemented by EventDaoImpl; it declares no methods.
 */
package app.event;

public interface EventDao {
}
