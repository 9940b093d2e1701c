package switchbutton;

import android.os.Parcel;
import android.os.Parcelable;

import com.kyleduo.switchbutton.SwitchButton;

/**
 * Rebuilds SwitchButton.a_2 instances from a Parcel and allocates typed arrays of them.
 */
public final class SavedStateCreator implements Parcelable.Creator<SwitchButton.a_2> {
  public SavedStateCreator() {
  }

  @Override
  public SwitchButton.a_2 createFromParcel(Parcel in) {
    return new SwitchButton.a_2(in, null);
  }

  @Override
  public SwitchButton.a_2[] newArray(int size) {
    return new SwitchButton.a_2[size];
  }
}
