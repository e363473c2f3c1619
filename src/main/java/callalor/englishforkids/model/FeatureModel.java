/*
 * Holds one feature entry (category id, name, background drawable and game type) and lets it cross
 * a Parcel. writeToParcel writes the id, the name and the type's ordinal, and the parcel
 * constructor, reached through CREATOR, reads them back in that same order. The background is
 * never written, so a model read from a parcel always has a null background. equals and hashCode
 * compare all four fields, background included, so a read-back model equals its source only if
 * that background was null.
 */
package callalor.englishforkids.model;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GameType;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureModel implements Parcelable {
  public final int categoryId;
  public final String name;
  public final Drawable background;
  public final GameType type;

  public Drawable getBackground() {
    return this.background;
  }

  public int getCategoryId() {
    return this.categoryId;
  }

  public String getName() {
    return this.name;
  }

  @NotNull
  public GameType getType() {
    return this.type;
  }

  /**
   * name and type must be non-null; background may be null, and the parcel constructor always
   * passes null for it.
   */
  public FeatureModel(int categoryId, @NotNull String name, Drawable background, @NotNull GameType type) {
    Intrinsics.checkParameterIsNotNull(name, "name");
    Intrinsics.checkParameterIsNotNull(type, "type");
    this.categoryId = categoryId;
    this.name = name;
    this.background = background;
    this.type = type;
  }

  public void writeToParcel(@NotNull Parcel parcel, int flags) {
    Intrinsics.checkParameterIsNotNull(parcel, "parcel");
    parcel.writeInt(categoryId);
    parcel.writeString(name);
    // The enum is stored by its ordinal, so GameType's constant order must be the same when the
    // parcel is read: a reordered enum maps to another type, and an ordinal past the end throws
    // ArrayIndexOutOfBoundsException.
    parcel.writeInt(type.ordinal());
  }

  public int describeContents() {
    return 0;
  }

  public static final class Creator implements Parcelable.Creator<FeatureModel> {

    @NotNull
    public FeatureModel createFromParcel(@NotNull Parcel parcel) {
      Intrinsics.checkParameterIsNotNull(parcel, "parcel");
      return new FeatureModel(parcel);
    }

    public FeatureModel[] newArray(int size) {
      return new FeatureModel[size];
    }

    public Creator() {

    }

    public Creator(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * Android looks up a Parcelable's factory through this static field named CREATOR.
   */
  public static final FeatureModel.Creator CREATOR = new FeatureModel.Creator(null);

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof FeatureModel) {
        FeatureModel model = (FeatureModel) other;
        if (this.categoryId == model.categoryId && Intrinsics.areEqual(this.name, model.name) && Intrinsics.areEqual(this.background, model.background) && Intrinsics.areEqual(this.type, model.type)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }


  public FeatureModel(Parcel parcel) {
    // Reads fields in writeToParcel's order: id, then name, then type ordinal; a missing name
    // throws through requireName.
    this(parcel.readInt(), requireName(parcel.readString()), null, GameType.values()[(int) parcel.readInt()]);
  }

  // The name stored in the parcel must be present.
  private static String requireName(String value) {
    if (value == null) {
      Intrinsics.throwNpe();
    }
    return value;
  }

  public int hashCode() {
    // Standard 31-multiplier hash: for id 2 the running value starts at 62, then each field's hash
    // (0 for null) is added before the next multiply.
    int result = this.categoryId * 31;
    String name = this.name;
    result = (result + (name != null ? name.hashCode() : 0)) * 31;
    Drawable background = this.background;
    result = (result + (background != null ? background.hashCode() : 0)) * 31;
    GameType type = this.type;
    return result + (type != null ? type.hashCode() : 0);
  }

  @NotNull
  public String toString() {
    return "FeatureModel(categoryid=" + this.categoryId + ", name=" + this.name + ", background=" + this.background + ", type=" + this.type + ")";
  }


}
