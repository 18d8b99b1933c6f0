package tasks;

import java.util.concurrent.Executor;

public abstract class Task2<ResultT> {
    public Task2() {
    }

    public abstract boolean isSuccessful();

    public abstract Task2<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener2<? super ResultT> onSuccessListener);

    public abstract Task2<ResultT> addOnCompleteListener(OnCompleteListener2<ResultT> onCompleteListener);

    public abstract Task2<ResultT> addOnFailureListener(Executor executor, OnFailureListener2 onFailureListener);

    public abstract Task2<ResultT> addOnFailureListener(OnFailureListener2 onFailureListener);

    public abstract ResultT getResult();

    public abstract Exception getException();

    public abstract boolean isComplete();
}
