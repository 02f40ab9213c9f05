// Stand-in for the CMB (China Merchants Bank) pay SDK's CMBRequest (cmbapi, not served): the request fields the app fills.
package cmbapi;

public class CMBRequest {

    public String requestData;
    public String CMBJumpAppUrl;
    public String CMBH5Url;
    public String method;
}
