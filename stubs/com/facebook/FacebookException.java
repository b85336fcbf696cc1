// Stand-in for Facebook's FacebookException (facebook-core).
package com.facebook;

public class FacebookException extends RuntimeException {
}
