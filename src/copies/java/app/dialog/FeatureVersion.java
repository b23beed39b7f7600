/*
 * Parcelable that pairs a name with a version number. The version comes from versionCode, unless
 * versionCode holds -1, in which case legacyVersion is used. getVersion applies this rule, and
 * equals, hashCode, toString and writeToParcel all go through it. So two objects that store the
 * same version in different fields still compare equal and hash alike.
 */
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import common.ObjectHelpers;

import helpers.AppNames;

import java.util.Arrays;

import parcel.BaseParcelable;

public final class FeatureVersion extends BaseParcelable {
	public static final Parcelable.Creator<FeatureVersion> CREATOR;
	
	public final String name;
	@Deprecated
	public final int legacyVersion;
	public final long versionCode;
	
	
@Override
 public final String toString() {
		ObjectHelpers.ToStringBuilder helper = new ObjectHelpers.ToStringBuilder(this);
		helper.add(this.name, "name");
		helper.add(this.getVersion(), "version");
		return helper.toString();
	}
	
/**
 * Field 3 holds the resolved version, not the raw versionCode. For example, an object with
 * versionCode -1 and legacyVersion 7 writes 7 there, while field 2 keeps the raw legacy value 7.
 */
@Override
 public final void writeToParcel(final Parcel parcel, final int flags) {
		int headerPosition = AppNames.beginObjectHeader(parcel, 20293);
		AppNames.writeString(parcel, 1, this.name);
		AppNames.writeInt(parcel, 2, this.legacyVersion);
		AppNames.writeLong(parcel, 3, this.getVersion());
		AppNames.finishObjectHeader(parcel, headerPosition);
	}
	
	/**
	 * Leaves legacyVersion at -1, so getVersion returns versionCode as given.
	 */
	public FeatureVersion(final String name, final long versionCode) {
		this.name = name;
		this.versionCode = versionCode;
		this.legacyVersion = -1;
	}
	
@Override
 public final boolean equals(final Object o) {
		if (o instanceof FeatureVersion) {
			final FeatureVersion featureVersion = (FeatureVersion) o;
			final String name0 = this.name;
			if (((name0 != null && name0.equals(featureVersion.name)) || (this.name == null && featureVersion.name == null)) && this.getVersion() == featureVersion.getVersion()) {
				return true;
			}
		}
		return false;
	}
	
 /**
  * Example: versionCode -1 with legacyVersion 7 yields 7, while versionCode 12 yields 12 whatever
  * legacyVersion holds.
  */
 public final long getVersion() {
		long n = this.versionCode;
		if (n == -1L) {
			n = this.legacyVersion;
		}
		return n;
	}
	
@Override
 public final int hashCode() {
		return Arrays.hashCode(new Object[] { this.name, Long.valueOf(this.getVersion()) });
	}
	
	static {
		CREATOR = new FeatureVersionCreator();
	}
	
	public FeatureVersion(final int legacyVersion, final long versionCode, final String name) {
		this.name = name;
		this.legacyVersion = legacyVersion;
		this.versionCode = versionCode;
	}
}
