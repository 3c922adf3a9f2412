/*
 * Parcelable holder for an IntentSender, an optional Intent and two int values. The parcel
 * constructor reads the fields in exactly the order writeToParcel writes them: sender, intent,
 * request code, then flags.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
   public final IntentSender sender;
   public final Intent intent;
   public final int requestCode;
   public final int flags;
   public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new ParcelCreator((byte)2);

   public IntentSenderRequest(Parcel parcel) {
      Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
      // The sender is required, so a null read throws through getClass.
      parcelable.getClass();
      IntentSender sender = (IntentSender)parcelable;
      // The intent is read without a null check and may be null.
      Intent intent = (Intent)parcel.readParcelable(Intent.class.getClassLoader());
      int requestCode = parcel.readInt();
      int flags = parcel.readInt();
      this.sender = sender;
      this.intent = intent;
      this.requestCode = requestCode;
      this.flags = flags;
   }

   public final Intent getIntent() {
      return this.intent;
   }

   public final int getRequestCode() {
      return this.requestCode;
   }

   public final int getFlags() {
      return this.flags;
   }

   public final IntentSender getSender() {
      return this.sender;
   }

   @Override
   public final int describeContents() {
      // Reports no special contents such as file descriptors.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int parcelFlags) {
      parcel.getClass();
      // This write order must stay in step with the parcel constructor, or the fields would be
      // read back into the wrong places.
      parcel.writeParcelable(this.sender, parcelFlags);
      parcel.writeParcelable(this.intent, parcelFlags);
      parcel.writeInt(this.requestCode);
      parcel.writeInt(this.flags);
   }
}
