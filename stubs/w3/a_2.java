// Stand-in for com.google.android.play.core.review.ReviewInfo (obfuscated name w3.a_2).
package w3;

public abstract class a_2 {
}
