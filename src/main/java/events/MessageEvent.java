package events;

public class MessageEvent {
}
