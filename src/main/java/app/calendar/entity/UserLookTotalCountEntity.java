/*
 * Immutable pair of look counts, an id and a total, compared by value. Equals, hashCode and
 * toString all use both fields, so two instances with the same numbers match as map keys.
 */
package app.calendar.entity;

public final class UserLookTotalCountEntity {
   public final int totalLookCount;
   public final int totalLookCountId;

   /**
    * Takes the id first and the total second, the reverse of the field order, so positional
    * callers must not swap them.
    */
   public UserLookTotalCountEntity(int totalLookCountId, int totalLookCount) {
      this.totalLookCountId = totalLookCountId;
      this.totalLookCount = totalLookCount;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof UserLookTotalCountEntity)) {
         return false;
      } else {
         UserLookTotalCountEntity entity = (UserLookTotalCountEntity)other;
         if(this.totalLookCountId != entity.totalLookCountId) {
            return false;
         } else {
            return this.totalLookCount == entity.totalLookCount;
         }
      }
   }

   @Override
   public int hashCode() {
      // Computes id*31 + total, so id 2 and total 5 give 67; large values wrap silently in int
      // arithmetic.
      return Integer.hashCode(this.totalLookCountId) * 31 + Integer.hashCode(this.totalLookCount);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("UserLookTotalCountEntity(totalLookCountId=");
      builder.append(this.totalLookCountId);
      builder.append(", totalLookCount=");
      return builder.append(this.totalLookCount).append(")").toString();
   }
}
