package tasks;

public interface CompletionHandler {
    void onComplete(Task2 task2);
}
