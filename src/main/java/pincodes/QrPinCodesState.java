/*
 * Immutable state for the pin-code screen with value equality, plus one-off events carried in the
 * event field. A state is never mutated: copy builds a new one, taking each field either from the
 * old state or from its argument according to a bitmask. A null event means nothing is pending.
 */
package pincodes;

import app.api.QrDecodeApi;

import kotlin.jvm.internal.Intrinsics;

public final class QrPinCodesState {
    public final String parentPin;

   public final String childBindPin;

   public final boolean bindEnabled;

   public final boolean progressVisible;

   public final Event event;

   /**
    * Three kinds: ShowMessage compares by message text, while Close and NavigateToDevices are used
    * through their single instance fields and compare by identity.
    */
   public abstract static class Event {

      public static final class ShowMessage extends QrPinCodesState.Event {
         public final String message;

         public ShowMessage(String message) {
            this.message = message;
         }

         public String toString() {
            return "ShowMessage(message=" + this.message + ')';
         }

         public boolean equals(Object other) {
            if (this != other) {
               if (other instanceof ShowMessage) {
                  ShowMessage that = (ShowMessage)other;
                  if (Intrinsics.areEqual(this.message, that.message)) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         }

         public int hashCode() {
            return this.message.hashCode();
         }
      }

      public static final class Close extends QrPinCodesState.Event {
          public static final Close instance = new Close();

      }

      public static final class NavigateToDevices extends QrPinCodesState.Event {
          public static final NavigateToDevices instance = new NavigateToDevices();

      }
   }

    /**
     * Never replaced through copy arguments: copy either keeps it (bit 1) or sets it to null.
     */
    public final QrDecodeApi.DecodeQrValueResponse args;

    public QrPinCodesState(QrDecodeApi.DecodeQrValueResponse args, String parentPin, String childBindPin, boolean bindEnabled, boolean progressVisible, Event event) {
        this.args = args;
        this.parentPin = parentPin;
        this.childBindPin = childBindPin;
        this.bindEnabled = bindEnabled;
        this.progressVisible = progressVisible;
        this.event = event;
    }

   @Override
   public String toString() {
      return "QrPinCodesState(args=" + this.args + ", parentPin=" + this.parentPin + ", childBindPin=" + this.childBindPin + ", bindEnabled=" + this.bindEnabled + ", progressVisible=" + this.progressVisible + ", event=" + this.event + ")";
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier hash; args and childBindPin are hashed without null checks, so both
      // are expected non-null, while parentPin and event may be null.
      int result = this.args.hashCode() * 31;
      result = (result + (this.parentPin == null ? 0 : this.parentPin.hashCode())) * 31;
      result = (result + this.childBindPin.hashCode()) * 31;
      result = (result + (this.bindEnabled ? 1 : 0)) * 31;
      result = (result + (this.progressVisible ? 1 : 0)) * 31;
      return result + (this.event != null ? this.event.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof QrPinCodesState) {
            QrPinCodesState that = (QrPinCodesState)other;
            // Intrinsics.areEqual is a null-safe equals, so a null parentPin or event compares
            // equal to null.
            if (Intrinsics.areEqual(this.args, that.args) && Intrinsics.areEqual(this.parentPin, that.parentPin) && Intrinsics.areEqual(this.childBindPin, that.childBindPin) && this.bindEnabled == that.bindEnabled && this.progressVisible == that.progressVisible && Intrinsics.areEqual(this.event, that.event)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

    /**
     * Bits are 1 args, 2 parentPin, 4 childBindPin, 8 bindEnabled, 16 progressVisible and 32
     * event; a set bit keeps the field from state, a clear bit takes the argument. Example: mask
     * 31 keeps the first five fields and sets event to the passed value, which is null when
     * clearing it.
     */
    public static QrPinCodesState copy(QrPinCodesState state, String parentPin, String childBindPin, boolean bindEnabled, boolean progressVisible, Event event, int mask) {
        // There is no args parameter, so a clear bit 1 leaves args null.
        QrDecodeApi.DecodeQrValueResponse args = null;
        if ((mask & 1) != 0) {
            args = state.args;
        }

        if ((mask & 2) != 0) {
            parentPin = state.parentPin;
        }

        if ((mask & 4) != 0) {
            childBindPin = state.childBindPin;
        }

        if ((mask & 8) != 0) {
            bindEnabled = state.bindEnabled;
        }

        if ((mask & 16) != 0) {
            progressVisible = state.progressVisible;
        }

        if ((mask & 32) != 0) {
            event = state.event;
        }

        return new QrPinCodesState(args, parentPin, childBindPin, bindEnabled, progressVisible, event);
    }
}
