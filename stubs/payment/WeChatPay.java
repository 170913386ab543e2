/*
 * Stand-in for the WeChat app's payment step: what happens between IWXAPI.sendReq(PayReq) and the PayResp
 * WeChat sends back to the app. WeChat is not on this machine, so every request is answered unpaid
 * (ERR_USER_CANCEL), unless a test itself sets answerPaid.
 */
package payment;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WeChatPay {

    /** Only a test's own call sets this; then the payment answers paid (ERR_OK). */
    public static boolean answerPaid;

    public static PayResp sendReq(PayReq req) {
        PayResp resp = new PayResp();
        resp.prepayId = req.prepayId;
        resp.errCode = answerPaid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
        return resp;
    }
}
