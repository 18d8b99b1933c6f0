package event;

public class ServiceBoundEvent {
}
