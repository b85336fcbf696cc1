// Stand-in for Facebook's FacebookCallback (facebook-core): how a log-in ends.
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
