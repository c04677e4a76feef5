/*
 * A marker interface with no methods; SeasonDaoImpl implements it.
 */
package app.cache.seasons;

public interface SeasonDao {
}
