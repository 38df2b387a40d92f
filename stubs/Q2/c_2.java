// Stand-in for com.google.android.gms.tasks.OnCompleteListener (obfuscated name Q2.c_2; e = onComplete).
package Q2;

public interface c_2 {
    void e(m_2 task);
}
