/*
 * Rebuilds saved objects from an Android Parcel using one creator class whose type field picks the
 * class to build: fifteen numbered types plus a fallback. Each of the three overridden methods
 * switches on that same field, so a given creator builds, and makes arrays of, one matching class.
 * The class-loader form passes its loader on, while the plain form passes null. Two static helpers
 * hold the readers that need extra parsing: a keyed collection of parcelables and a value paired
 * with a policy code.
 */
package app.ui3;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    // Selects which parcelable type this creator builds.
    public final int type;

    /**
     * Type values 0 through 14 select a dedicated branch in every method below; any other value,
     * negative ones included, falls to the default branch and builds yb.z_2.
     */
    public ParcelableCreator(int type) {
        this.type = type;
    }

    /**
     * Reads a count, then that many int keys, then an array of parcelables, and pairs them by
     * index, so the writer must emit the same three items in this order. For example, count 2,
     * keys [5, 9] and parcelables [p, q] give 5 mapped to p and 9 to q. Parcel.readIntArray needs
     * the stored length to equal the count, and the parcelable array must hold at least count
     * entries or the loop throws.
     */
    public static com.airbnb.epoxy.w0_2 readSparseParcelables(Parcel parcel, ClassLoader classLoader) {
        int readInt = parcel.readInt();
        int[] keys = new int[readInt];
        parcel.readIntArray(keys);
        Parcelable[] readParcelableArray = parcel.readParcelableArray(classLoader);
        com.airbnb.epoxy.w0_2 state = new com.airbnb.epoxy.w0_2(readInt);
        for (int i = 0; i < readInt; i++) {
            state.put(keys[i], readParcelableArray[i]);
        }
        return state;
    }

    /**
     * Reads the stored value first and the policy code second, matching the writer's order. Codes
     * 0, 1 and 2 select j0.n1_2.a, j0.u3_2.a and j0.r2_2.a; any other code, for example 3, fails
     * with an IllegalStateException naming it.
     */
    public static j0.s1_2 readMutableState(Parcel parcel, ClassLoader loader) {
        j0.j3_2 policy;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A null loader is replaced by this class's own loader, which is what readValue gets when
        // the single-argument createFromParcel calls in with null.
        ClassLoader classLoader = loader == null ? ParcelableCreator.class.getClassLoader() : loader;
        Object value = parcel.readValue(classLoader);
        int readInt = parcel.readInt();
        if (readInt != 0) {
            if (readInt != 1) {
                if (readInt == 2) {
                    policy = j0.r2_2.a;
                } else {
                    throw new IllegalStateException(s_2.v("Unsupported MutableState policy ", readInt, " was restored"));
                }
            } else {
                policy = j0.u3_2.a;
            }
        } else {
            policy = j0.n1_2.a;
        }
        return new j0.s1_2(value, policy);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new SearchViewSavedState(parcel, null);
            case 1:
                return new a4_2(parcel, null);
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                return readMutableState(parcel, null);
            case 3:
                return new r2.f_2(parcel, null);
            case 4:
                // Type 4 carries nothing beyond an empty super-state slot: a null entry yields the
                // shared l3.b_2.b instance, and any non-null entry is rejected.
                if (parcel.readParcelable(null) == null) {
                    return l3.b_2.b;
                }
                throw new IllegalStateException("superState must be null");
            case 5:
                return new n4.p1_2(parcel, null);
            case 6:
                // From API 24 the loader-taking constructor reads the fields. On older releases
                // the single-argument constructor is used, and the two ints and the nested
                // parcelable are read here in the order a, b, c.
                if (Build.VERSION.SDK_INT >= 24) {
                    return new x4.o_2(parcel, null);
                }
                x4.o_2 legacyState = new x4.o_2(parcel);
                legacyState.a = parcel.readInt();
                legacyState.b = parcel.readInt();
                legacyState.c = parcel.readParcelable(null);
                return legacyState;
            case 7:
                return readSparseParcelables(parcel, null);
            case 8:
                return new ya.c_2(parcel, null);
            case 9:
                return new cb.c_2(parcel, null);
            case 10:
                return new db.b_2(parcel, null);
            case 11:
                return new nb.a_2(parcel, null);
            case 12:
                return new nb.f_2(parcel, null);
            case 13:
                return new pb.j_2(parcel, null);
            case 14:
                return new vb.d_2(parcel, null);
            default:
                return new yb.z_2(parcel, null);
        }
    }

    /**
     * Mirrors the single-argument form branch for branch, passing the supplied loader wherever
     * that form passes null to a constructor or helper.
     */
    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.type) {
            case 0:
                return new SearchViewSavedState(parcel, classLoader);
            case 1:
                return new a4_2(parcel, classLoader);
            case 2:
                return readMutableState(parcel, classLoader);
            case 3:
                return new r2.f_2(parcel, classLoader);
            case 4:
                if (parcel.readParcelable(classLoader) == null) {
                    return l3.b_2.b;
                }
                throw new IllegalStateException("superState must be null");
            case 5:
                return new n4.p1_2(parcel, classLoader);
            case 6:
                if (Build.VERSION.SDK_INT >= 24) {
                    return new x4.o_2(parcel, classLoader);
                }
                x4.o_2 savedState = new x4.o_2(parcel);
                savedState.a = parcel.readInt();
                savedState.b = parcel.readInt();
                savedState.c = parcel.readParcelable(null);
                return savedState;
            case 7:
                return readSparseParcelables(parcel, classLoader);
            case 8:
                return new ya.c_2(parcel, classLoader);
            case 9:
                return new cb.c_2(parcel, classLoader);
            case 10:
                return new db.b_2(parcel, classLoader);
            case 11:
                return new nb.a_2(parcel, classLoader);
            case 12:
                return new nb.f_2(parcel, classLoader);
            case 13:
                return new pb.j_2(parcel, classLoader);
            case 14:
                return new vb.d_2(parcel, classLoader);
            default:
                return new yb.z_2(parcel, classLoader);
        }
    }

    /**
     * Array element types match what createFromParcel returns for the same type. Type 4 uses
     * l3.b_2 because its branch returns the l3.b_2.b instance.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new SearchViewSavedState[i];
            case 1:
                return new a4_2[i];
            case 2:
                return new j0.s1_2[i];
            case 3:
                return new r2.f_2[i];
            case 4:
                return new l3.b_2[i];
            case 5:
                return new n4.p1_2[i];
            case 6:
                return new x4.o_2[i];
            case 7:
                return new com.airbnb.epoxy.w0_2[i];
            case 8:
                return new ya.c_2[i];
            case 9:
                return new cb.c_2[i];
            case 10:
                return new db.b_2[i];
            case 11:
                return new nb.a_2[i];
            case 12:
                return new nb.f_2[i];
            case 13:
                return new pb.j_2[i];
            case 14:
                return new vb.d_2[i];
            default:
                return new yb.z_2[i];
        }
    }
}
