package com.quarinex.velbero.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v4.app.FragmentActivity;

import com.quarinex.velbero.R;
import com.quarinex.velbero.TestSupport;
import com.tencent.connect.share.QQShare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * K1, QQ: the share reaches a stand-in QQ app ("com.tencent.mobileqq" in Robolectric's package manager),
 * and its answer comes back through the share page to the panel.
 */
// The same sandbox as CartTest: the stand-in server is started once per JVM, and CartTest reads
// CartEndpoints' data in the sandbox that started it.
@RunWith(RobolectricTestRunner.class)
public class QqShareTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void qqGetsTheProductPageAndItsAnswerComesBack() throws Exception {
        TestSupport.startServer();
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        qq.applicationInfo = new ApplicationInfo();
        qq.applicationInfo.packageName = qq.packageName;
        shadowOf(app.getPackageManager()).installPackage(qq);

        FragmentActivity a = ShareTest.openShare(ShareTest.LINK);
        ShareTest.channel(a, R.string.share_share_qq).performClick();
        ShadowActivity.IntentForResult[] sent = new ShadowActivity.IntentForResult[1];
        assertTrue("the app did not ask QQ", TestSupport.waitFor(
                () -> (sent[0] = shadowOf(a).getNextStartedActivityForResult()) != null, 8000));
        Intent request = sent[0].intent;
        assertEquals("com.tencent.mobileqq", request.getPackage());
        assertEquals("海南香蕉", request.getStringExtra(QQShare.SHARE_TO_QQ_TITLE));
        assertTrue(request.getStringExtra(QQShare.SHARE_TO_QQ_TARGET_URL).contains("skuid=500101"));

        // the stand-in QQ answers "sent": the panel reads it, says so and closes, and the share page ends
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent());
        assertTrue(TestSupport.waitFor(() -> ShareTest.panel(a) == null && a.isFinishing(), 20000));
        assertEquals(app.getString(R.string.share_share_success), ShadowToast.getTextOfLatestToast());
    }
}
