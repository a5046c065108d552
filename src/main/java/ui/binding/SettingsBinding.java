/*
 * Groups the views of a settings panel under a LinearLayoutCompat root: two switches, a tick seek
 * bar flanked by left and right icons, a main icon, two ConstraintLayouts and five text views.
 * Here the kind value is passed in by the caller and only recorded, and getRoot returns root
 * whatever it is.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.galnenor.memorizealquran.ui.custom_seekbar.TickSeekBar;

import X0.ViewBinding;

public final class SettingsBinding implements ViewBinding {

    /**
     * Any int is accepted; getRoot does not depend on it.
     */
    public final int kind;
    public final LinearLayoutCompat root;
    public final SwitchCompat switchA;
    public final SwitchCompat switchB;
    public final ImageView icon;
    public final ConstraintLayout panel;
    public final MaterialTextView label1;
    public final MaterialTextView label2;
    public final MaterialTextView label3;
    public final MaterialTextView label4;
    public final MaterialTextView label5;
    public final TickSeekBar seekBar;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final ConstraintLayout footer;
    @Override
    public View getRoot() {
        switch (kind) {
            
            case 0: {
                return this.root; 
            }
            
            default: {
                return this.root; 
            }
        }
    }

  
    /**
     * kind comes last, after the views. The other parameters run root, icon, leftIcon, rightIcon,
     * panel, footer, seekBar, the two switches and then the five labels, which differs from the
     * field declaration order.
     */
    public SettingsBinding(
        final LinearLayoutCompat root,
        final ImageView icon,
        final AppCompatImageView leftIcon,
        final AppCompatImageView rightIcon,
        final ConstraintLayout panel,
        final ConstraintLayout footer,
        final TickSeekBar seekBar,
        final SwitchCompat switchA,
        final SwitchCompat switchB,
        final MaterialTextView label1,
        final MaterialTextView label2,
        final MaterialTextView label3,
        final MaterialTextView label4,
        final MaterialTextView label5
        , final int kind) {
        super();
        this.kind = kind;
        this.root = root;
        this.seekBar = seekBar;
        this.icon = icon;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        
        this.panel = panel;
        this.footer = footer;
        this.switchA = switchA;
        this.switchB = switchB;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
       
    }

}
