/*
 * Empty public class with only the implicit default constructor.
 */
package app.event;

public class EventEntityStub {
}
