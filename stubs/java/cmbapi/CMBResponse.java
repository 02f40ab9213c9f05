// Stand-in for the CMB (China Merchants Bank) pay SDK's CMBResponse (cmbapi, not served): respCode 0 is paid.
package cmbapi;

public class CMBResponse {

    public int respCode;
    public String respMsg;
}
