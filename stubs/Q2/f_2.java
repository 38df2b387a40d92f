// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (obfuscated name Q2.f_2; a = getTask).
package Q2;

public class f_2 {
    public final m_2 a = new m_2();
}
