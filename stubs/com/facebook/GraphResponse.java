// Stand-in for Facebook's GraphResponse (facebook-core): the answer of a Graph request.
package com.facebook;

public class GraphResponse {
}
