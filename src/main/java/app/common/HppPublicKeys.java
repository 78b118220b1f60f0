/*
 * Holds one shared instance, INSTANCE, built in the static initializer with a key version,
 * exponent and modulus, plus three parallel five-slot arrays of ids, exponents and moduli. One
 * index across the three arrays makes one entry. The array getters return the live arrays, and the
 * index getters read one slot and turn a null slot into "". All fields are public and mutable, so
 * any writer changes what every caller of INSTANCE reads.
 */
package app.common;

public final class HppPublicKeys {
    /**
     * Only this instance is filled; an object from the public constructor has null arrays, so its
     * array getters throw instead of returning.
     */
    public static final HppPublicKeys INSTANCE;
    public String keyVersion;
    public String keyExponent;
    public String keyModulus;
    /**
     * ids, exponents and moduli are read together by index and must keep the same length and
     * order.
     */
    public String[] ids;
    public String[] exponents;
    public String[] moduli;

    public HppPublicKeys() {
    }

    /**
     * Never returns null. An unset array goes to kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException, and the throw below ends the call if
     * that returns.
     */
    public final String[] getExponents() {
        String[] strArr = exponents;
        if (strArr != null) {
            return strArr;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("HPP_PUBLIC_KEY_EXPONENT");
        throw null;
    }

    /**
     * Same null guard as getExponents, with HPP_PUBLIC_KEY_ID as the property name passed to the
     * exception.
     */
    public final String[] getIds() {
        String[] strArr = ids;
        if (strArr != null) {
            return strArr;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("HPP_PUBLIC_KEY_ID");
        throw null;
    }

    /**
     * Same null guard, naming HPP_PUBLIC_KEY_MODULUS.
     */
    public final String[] getModuli() {
        String[] strArr = moduli;
        if (strArr != null) {
            return strArr;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("HPP_PUBLIC_KEY_MODULUS");
        throw null;
    }

    /**
     * i must be from 0 to length-1, else ArrayIndexOutOfBoundsException; a null slot comes back as
     * "". Example: on INSTANCE, index 4 gives "03".
     */
    public final String getExponentAtIndex(int i) {
        String str = getExponents()[i];
        return str == null ? "" : str;
    }

    /**
     * The index is a slot position, not an id: on INSTANCE getIdAtIndex(4) returns "9", so finding
     * an entry by id means scanning getIds.
     */
    public final String getIdAtIndex(int i) {
        String str = getIds()[i];
        return str == null ? "" : str;
    }

    public final String getModuliAtIndex(int i) {
        String str = getModuli()[i];
        return str == null ? "" : str;
    }

    static {
        HppPublicKeys publicKeys = new HppPublicKeys();
        INSTANCE = publicKeys;
        publicKeys.keyVersion = "2";
        publicKeys.keyExponent = "03";
        publicKeys.keyModulus = "a8d687ac064ee2ce75a51a6351e1b4906366173bd53bba3dea9b8ee9cb57d8028b496cc860e3205f983afdac338b1f4a76a89ba4e832811cb6b8a581b961af256ba53f64cac3153a78922d5142667d5ca31766deb965f2f178e3e5622377d9fa24602e3e3d50bd82c40a9491065260c0f7bcef8a24425ae07acbde658caecb5d56ed2cd67f07bece6bdcefa733b8ab815c4c0d249f9d0784cd2a2a839ba650ae5359bc83b9c38539681603833ef05eeb6ca9b138b9abf3da592f443e6d90467d4a261864cc5de87d54cafcb4ed227e9c649674dd7bbdfd96c7ea25210216f0e7b484b00d39e019a62c8552b2f7b48f1b41be91e5f9262d6c4f75db39f5ea3f73";
        // Each array gets five slots, matching the five entries assigned below.
        publicKeys.ids = new String[5];
        publicKeys.exponents = new String[5];
        publicKeys.moduli = new String[5];
        // The do-while runs for i = 0 to 4 and gives every slot a non-null empty string before the
        // real values go in.
        int i = 0;
        do {
            publicKeys.getIds()[i] = new String();
            publicKeys.getExponents()[i] = new String();
            publicKeys.getModuli()[i] = new String();
            i++;
        } while (i < 5);
        // Ids run 1, 2, 3, 4, then 9 at index 4, so id = index + 1 holds for the first four
        // entries only.
        publicKeys.getIds()[0] = "1";
        publicKeys.getExponents()[0] = "03";
        publicKeys.getModuli()[0] = "CA83F1C917C072B70757A6D88ED94C8E94AF7F142A2F8A52AC491243BF33F30C3FF18FEBED5D49AB5315057EBA3D3045D1B297F6893F2596CC08E6C5664F324993D553E690C48C9E7342673B3D94F167396E969017B0C80C980C3E8F8F32F28240ADBAA5AD4CA3619110575164738F50504C0CDA43A08B15F7D47A99F91DE2AE6773296C4794B56A989A1BF646FA5F2B3F03FAF20035CD0B0BF701FE977297B946100952BD07D7E73B6AC26B3964CB65831893690C8002B8568FAE0AEDF4DED213FEBCA081F4AEF5BE57B45C1C7EC98CF84D0F1CBCCEF707FDE8CC29821637F6E37653EC989D96AC18253DDC2FB2987616151EE6084653CAB85417A37E06FE1B";
        publicKeys.getIds()[1] = "2";
        publicKeys.getExponents()[1] = "03";
        publicKeys.getModuli()[1] = "CA83F1C917C072B70757A6D88ED94C8E94AF7F142A2F8A52AC491243BF33F30C3FF18FEBED5D49AB5315057EBA3D3045D1B297F6893F2596CC08E6C5664F324993D553E690C48C9E7342673B3D94F167396E969017B0C80C980C3E8F8F32F28240ADBAA5AD4CA3619110575164738F50504C0CDA43A08B15F7D47A99F91DE2AE6773296C4794B56A989A1BF646FA5F2B3F03FAF20035CD0B0BF701FE977297B946100952BD07D7E73B6AC26B3964CB65831893690C8002B8568FAE0AEDF4DED213FEBCA081F4AEF5BE57B45C1C7EC98CF84D0F1CBCCEF707FDE8CC29821637F6E37653EC989D96AC18253DDC2FB2987616151EE6084653CAB85417A37E06FE1B";
        publicKeys.getIds()[2] = "3";
        publicKeys.getExponents()[2] = "03";
        publicKeys.getModuli()[2] = "CA83F1C917C072B70757A6D88ED94C8E94AF7F142A2F8A52AC491243BF33F30C3FF18FEBED5D49AB5315057EBA3D3045D1B297F6893F2596CC08E6C5664F324993D553E690C48C9E7342673B3D94F167396E969017B0C80C980C3E8F8F32F28240ADBAA5AD4CA3619110575164738F50504C0CDA43A08B15F7D47A99F91DE2AE6773296C4794B56A989A1BF646FA5F2B3F03FAF20035CD0B0BF701FE977297B946100952BD07D7E73B6AC26B3964CB65831893690C8002B8568FAE0AEDF4DED213FEBCA081F4AEF5BE57B45C1C7EC98CF84D0F1CBCCEF707FDE8CC29821637F6E37653EC989D96AC18253DDC2FB2987616151EE6084653CAB85417A37E06FE1B";
        publicKeys.getIds()[3] = "4";
        publicKeys.getExponents()[3] = "03";
        publicKeys.getModuli()[3] = "CA83F1C917C072B70757A6D88ED94C8E94AF7F142A2F8A52AC491243BF33F30C3FF18FEBED5D49AB5315057EBA3D3045D1B297F6893F2596CC08E6C5664F324993D553E690C48C9E7342673B3D94F167396E969017B0C80C980C3E8F8F32F28240ADBAA5AD4CA3619110575164738F50504C0CDA43A08B15F7D47A99F91DE2AE6773296C4794B56A989A1BF646FA5F2B3F03FAF20035CD0B0BF701FE977297B946100952BD07D7E73B6AC26B3964CB65831893690C8002B8568FAE0AEDF4DED213FEBCA081F4AEF5BE57B45C1C7EC98CF84D0F1CBCCEF707FDE8CC29821637F6E37653EC989D96AC18253DDC2FB2987616151EE6084653CAB85417A37E06FE1B";
        publicKeys.getIds()[4] = "9";
        // Every entry uses exponent "03", the same value as keyExponent.
        publicKeys.getExponents()[4] = "03";
        publicKeys.getModuli()[4] = "CA83F1C917C072B70757A6D88ED94C8E94AF7F142A2F8A52AC491243BF33F30C3FF18FEBED5D49AB5315057EBA3D3045D1B297F6893F2596CC08E6C5664F324993D553E690C48C9E7342673B3D94F167396E969017B0C80C980C3E8F8F32F28240ADBAA5AD4CA3619110575164738F50504C0CDA43A08B15F7D47A99F91DE2AE6773296C4794B56A989A1BF646FA5F2B3F03FAF20035CD0B0BF701FE977297B946100952BD07D7E73B6AC26B3964CB65831893690C8002B8568FAE0AEDF4DED213FEBCA081F4AEF5BE57B45C1C7EC98CF84D0F1CBCCEF707FDE8CC29821637F6E37653EC989D96AC18253DDC2FB2987616151EE6084653CAB85417A37E06FE1B";
    }
}
