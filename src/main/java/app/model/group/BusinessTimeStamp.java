/*
 * Plain record pairing a business key with a timestamp string. BusinessRecordJson parses it from a
 * JSON array and serializes it back.
 */
package app.model.group;

public class BusinessTimeStamp {
    private String businessKey;
    private String timeStamp;

    /**
     * BusinessRecordJson relies on this no-argument constructor together with the setters when
     * JSON.parseArray builds instances.
     */
    public BusinessTimeStamp() {
    }

    public BusinessTimeStamp(String businessKey, String timeStamp) {
        this.businessKey = businessKey;
        this.timeStamp = timeStamp;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
