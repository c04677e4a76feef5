/*
 * Empty marker interface that ChannelDaoImpl implements; it declares no methods.
 */
package app.channel;

public interface ChannelDao {
}
