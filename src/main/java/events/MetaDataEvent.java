package events;

public class MetaDataEvent {
}
