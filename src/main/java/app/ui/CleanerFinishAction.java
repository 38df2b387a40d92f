/*
 * Navigation action that carries one long value under the "result" key. Equality, hashing and the
 * text form all depend only on that value, so two actions with the same result are
 * interchangeable.
 */
package app.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class CleanerFinishAction implements NavDirections {

   public final long result;

   public CleanerFinishAction(long result ) {
      this.result = result;
   }

   @Override
   public Bundle getArguments() {
      // A new bundle is built on every call, so a caller can change it without affecting this
      // action.
      Bundle bundle = new Bundle();
      bundle.putLong("result", this.result);
      return bundle;
   }

   @Override
   public int getActionId() {
      // Fixed generated resource id that navigate() uses to look up this action in the graph.
      return 2131296344;
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof CleanerFinishAction) {
            CleanerFinishAction otherAction = (CleanerFinishAction) other;
            return this.result == otherAction.result;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      return Long.hashCode(this.result);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ActionCleanerProcessToCleanerFinish(result=");
      builder.append(this.result);
      builder.append(")");
      return builder.toString();
   }
}
