/*
 * Gson-mapped envelope for a server reply, holding a status string, a message, a numeric code and
 * a payload of type T.
 */
package air.com.musclemotion.entities.response;

import com.google.gson.annotations.SerializedName;

public class ResponseData<T> {

    public @SerializedName("status")
    String status;
    public @SerializedName("message")
    String message;
    @SerializedName("data")
    private T data;
    @SerializedName("code")
    private int code;


    @Override
    public String toString() {
        return "ResponseData{" +
               "status='" + status + '\'' +
               ", message='" + message + '\'' +
               ", data=" + data +
               ", code=" + code +
               '}';
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A null status counts as an error. A status other than "error" or "success" makes both this
     * check and isSuccessFull false.
     */
    public boolean isError() {
        return status == null || status.equals("error");
    }

    /**
     * Only the exact, case-sensitive string "success" counts; null is not success.
     */
    public boolean isSuccessFull() {
        return status != null && status.equals("success");
    }
}
