/*
 * A marker interface with no methods; SessionDaoImpl implements it.
 */
package app.cache.sessions;

public interface SessionDao {
}
