/*
 * Holds either data or an error message so a callback can be chosen later; handler calls onSuccess
 * when message is null and onError otherwise.
 */
package com.zendetor.job.base;

/** The outcome of a request: its data, or the error message. */
public class Resource<T> {
    private final T data;
    private final String message;

    private Resource(T data, String message) {
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(data, null);
    }

    public static <T> Resource<T> error(String message) {
        // A null message is turned into "" so that an error can never pass as a success.
        return new Resource<>(null, message == null ? "" : message);
    }

    public void handler(BaseFragment.OnCallback<T> callback) {
        if (message == null) {
            callback.onSuccess(data);
        } else {
            callback.onError(message);
        }
    }
}
