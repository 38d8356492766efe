// Stand-in for the compat library's drawer indicator: a plain placeholder bar whose position
// goes from 0 (closed) to 1 (open).
package b.b.m.a;

import android.graphics.drawable.ColorDrawable;

public class d_2 extends ColorDrawable {
    public float position;

    public d_2() {
        super(0xFFFFFFFF);
        setBounds(0, 0, 48, 6);
    }

    @Override
    public int getIntrinsicWidth() {
        return 48;
    }

    @Override
    public int getIntrinsicHeight() {
        return 6;
    }
}
