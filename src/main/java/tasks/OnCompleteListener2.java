package tasks;

public interface OnCompleteListener2<ResultT> {
    void onComplete(Task2<ResultT> task);
}
