/*
 * Mutable holder that pairs a message string with a post flag; both are set at construction and
 * can be changed through setters.
 */
package message.wrapper;

public class MessageWrapper {

    private String msg;
    private boolean post;

    public MessageWrapper(String msg, boolean post) {
        this.msg = msg;
        this.post = post;
    }

    public boolean isPost() {
        return post;
    }

    public void setPost(boolean post) {
        this.post = post;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
