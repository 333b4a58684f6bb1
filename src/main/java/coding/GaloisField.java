/*
 * Implements multiplication in a binary Galois field using exponent and logarithm tables built
 * once per instance; six shared fields are created at class load. The constructor fills the tables
 * by repeated doubling reduced by the primitive polynomial. multiply then turns a product into a
 * sum of logarithms.
 */
package coding;

public final class GaloisField {
   public static final GaloisField QR_CODE_FIELD_256;
   public static final GaloisField DATA_MATRIX_FIELD_256;
   public static final GaloisField AZTEC_DATA_12;
   public static final GaloisField AZTEC_DATA_10;
   public static final GaloisField AZTEC_DATA_6;
   public static final GaloisField AZTEC_PARAM;
   public final int[] expTable;
   public final int[] logTable;
   public final GfPoly zeroPoly;
   public final int size;
   public final int primitivePolynomial;
   public final int generatorBase;

   static {
      QR_CODE_FIELD_256 = new GaloisField(285, 256, 0);
      DATA_MATRIX_FIELD_256 = new GaloisField(301, 256, 1);
      AZTEC_DATA_12 = new GaloisField(4201, 4096, 1);
      AZTEC_DATA_10 = new GaloisField(1033, 1024, 1);
      AZTEC_DATA_6 = new GaloisField(67, 64, 1);
      AZTEC_PARAM = new GaloisField(19, 16, 1);
   }

   public GaloisField(int primitivePolynomial, int size, int b) {
      this.primitivePolynomial = primitivePolynomial;
      this.size = size;
      this.generatorBase = b;
      this.expTable = new int[size];
      this.logTable = new int[size];
      int x = 1;

      // Each step doubles x and, once x reaches size, XORs in the primitive polynomial and masks
      // to the field width. In the QR field (285, 256) the values run 1, 2, 4 up to 128, then 256
      // becomes 256 ^ 285 = 29, so expTable[8] is 29.
      for (int i = 0; i < size; ++i) {
         this.expTable[i] = x;
         x <<= 1;
         if (x >= size) {
            x ^= primitivePolynomial;
            x &= size - 1;
         }
      }

      // The loop stops at size - 2 because, with a primitive polynomial, expTable[size - 1] wraps
      // back to 1 and would overwrite logTable[1] with size - 1. logTable[0] stays 0 because zero
      // has no logarithm.
      for (int i = 0; i < size - 1; ++i) {
         this.logTable[this.expTable[i]] = i;
      }

      this.zeroPoly = new GfPoly(this, new int[]{0});

      // Checks the coefficients of the constant polynomial 1; the trimmed copy is not kept
      int[] oneCoefficients = {1};
      if (oneCoefficients.length == 0) {
         throw new IllegalArgumentException();
      }
      int length = oneCoefficients.length;
      if (length > 1 && oneCoefficients[0] == 0) {
         int firstNonZero = 1;
         while (firstNonZero < length && oneCoefficients[firstNonZero] == 0) {
            ++firstNonZero;
         }
         if (firstNonZero != length) {
            int[] trimmed = new int[length - firstNonZero];
            System.arraycopy(oneCoefficients, firstNonZero, trimmed, 0, trimmed.length);
         }
      }
   }

   public final int multiply(int a, int b) {
      // A zero operand yields 0 directly, since logTable[0] holds no real logarithm.
      if (a != 0 && b != 0) {
         int logSum = this.logTable[a] + this.logTable[b];
         // The logs add modulo size - 1. Example in the QR field: log 2 = 1 and log 128 = 7 give
         // exponent 8, so multiply(2, 128) is 29.
         return this.expTable[logSum % (this.size - 1)];
      } else {
         return 0;
      }
   }

   public String toString() {
      // For the QR field this prints GF(0x11d,256).
      return "GF(0x" + Integer.toHexString(this.primitivePolynomial) + ',' + this.size + ')';
   }
}
