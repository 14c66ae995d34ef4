/*
 * Unchecked exception that carries an error code and a user-facing message next to the detail
 * message given to RuntimeException. The code stays empty unless a constructor supplies it, and
 * the friendly message equals the detail message except in the three-argument form.
 */
package cn.nortebex.baselib.http;

public class ApiException extends RuntimeException {

    private String code = "";
    private String friendlyMsg = "";

    public ApiException(String msg) {
        super(msg);
        this.friendlyMsg = msg;
    }

    public ApiException(String code, String displayMsg) {
        super(displayMsg);
        this.code = code;
        this.friendlyMsg = displayMsg;
    }

    /**
     * This is the only constructor where getMessage() and getFriendlyMsg() can differ: ("E1",
     * "parse failed", "Please retry") gives message "parse failed" but friendly text "Please
     * retry".
     */
    public ApiException(String code, String detailMsg, String displayMsg) {
        super(detailMsg);
        this.code = code;
        this.friendlyMsg = displayMsg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFriendlyMsg() {
        return friendlyMsg;
    }

    public void setFriendlyMsg(String friendlyMsg) {
        this.friendlyMsg = friendlyMsg;
    }
}
