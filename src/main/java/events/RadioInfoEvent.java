package events;

public class RadioInfoEvent {
}
