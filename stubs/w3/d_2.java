// Stand-in for Play Review's remote review-info request (obfuscated name w3.d_2). There is no Play Store
// service here, so running it fails the request's task with code -1.
package w3;

import com.google.android.gms.common.api.Status;

public class d_2 implements Runnable {
    public final f_2 service;
    public final Q2.f_2 source;
    public final Q2.f_2 resultSource;

    public d_2(f_2 service, Q2.f_2 source, Q2.f_2 resultSource) {
        this.service = service;
        this.source = source;
        this.resultSource = resultSource;
    }

    @Override
    public void run() {
        if (!resultSource.a.isComplete()) {
            resultSource.a.e(new w2.j_2(new Status(-1, "Review service not available", null, null)));
        }
    }
}
