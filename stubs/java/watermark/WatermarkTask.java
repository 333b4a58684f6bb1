// Stand-in for a watermarking job (made-up name; library not in this build), named by app.dispatch3.DispatchWrapper's logProgress; only the members that file uses.
package watermark;

public final class WatermarkTask {
    public Object listener;
}
