/*
 * Mutable value for one onboarding page. Its equals and hashCode use both text and image, so text
 * must be non-null before either is called.
 */
package app.ui;

/**
 * An onboarding page: its text and image resource.
 */
public final class OnBoardingModel {
    public String text;
    public int image;

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof OnBoardingModel)) {
            return false;
        } else {
            OnBoardingModel other = (OnBoardingModel) object;
            if (!this.text.equals(other.text)) {
                return false;
            } else if (this.image != other.image) {
                return false;
            } else {
                return true;
            }
        }
    }


    public final int hashCode() {
        int textHash = this.text.hashCode();
        // For text "A" (hash 65) and image 3, the result is 65 * 31 + 3 = 2018.
        return textHash * 31 + Integer.hashCode(this.image);
    }


    public final String toString() {
        return "ModelAdapterOnBoarding(text=" + this.text + ", image=" + this.image + ")";
    }
}
