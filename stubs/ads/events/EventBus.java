// Stand-in for the Yahoo Mobile SDK core (no ad server): publishes SDK events; nothing in the app subscribes, so they reach no one.
package ads.events;

public class EventBus {

    public static void publish(String topic, Object event) {
    }
}
