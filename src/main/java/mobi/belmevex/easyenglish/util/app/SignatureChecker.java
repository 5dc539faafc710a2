package mobi.belmevex.easyenglish.util.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Checks that the installed app is signed with the release certificate, before purchases are
 * honoured.
 */
public class SignatureChecker {
    /**
     * SHA-256 of the release signing certificate, upper-case hex without separators. It is not
     * known to this tree; while it is empty no build passes the check.
     */
    private static final String RELEASE_CERTIFICATE_SHA256 = "";

    /**
     * True only when one of the app's signing certificates has the release digest. Any failure
     * to read or hash the certificates gives false.
     */
    public static boolean checkSignature(Context context) {
        if (context == null || RELEASE_CERTIFICATE_SHA256.isEmpty()) return false;
        try {
            for (Signature signature : getSignatures(context)) {
                if (RELEASE_CERTIFICATE_SHA256.equalsIgnoreCase(sha256(signature.toByteArray()))) {
                    return true;
                }
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException | RuntimeException e) {
            e.printStackTrace();
        }
        return false;
    }

    @SuppressLint("PackageManagerGetSignatures")
    @SuppressWarnings("deprecation")
    private static Signature[] getSignatures(Context context) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
            if (info.signingInfo == null) return new Signature[0];
            // The certificates the APK is signed with now, not those of a rotated-out key.
            Signature[] signers = info.signingInfo.getApkContentsSigners();
            return signers != null ? signers : new Signature[0];
        }
        PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        return info.signatures != null ? info.signatures : new Signature[0];
    }

    private static String sha256(byte[] bytes) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }
}
