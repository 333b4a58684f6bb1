// Stand-in for Matisse's GlideEngine (ImageEngine) under the made-up name the avatar picker builds (kind and sizes unused).
package engines

class PickerImageEngine(val kind: Int, val width: Int, val height: Int)
