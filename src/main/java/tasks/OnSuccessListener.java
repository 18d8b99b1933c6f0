/*
 * Callback that receives a successful operation's result, typed by the ResultT parameter.
 */
package tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
