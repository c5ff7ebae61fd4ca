/*
 * Shows the user's level screen from values already held in Constants: name, picture, current
 * level with its perks, and the next level's criteria with progress against each. onCreate looks
 * up the views, fills them, then wires the back button, in that order because filling and wiring
 * use the fields the lookup assigns. Constants.USER_LEVEL must be loaded before this screen opens,
 * since every level text reads its current and next level.
 */
package com.app.qubednetwork.activities.levels;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.qubednetwork.R;
import com.app.qubednetwork.utils.Constants;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserLevels extends AppCompatActivity {

    private ImageView backIcon;

//    -------------- ProfileViews -------------------------

    private CircleImageView profilePic;
    private TextView name, userCurrentLvl, userPerks;


//    ------------------ Mining Details -------------------

    private TextView miningLvlName, miningLvlDescription, miningLvlTotal;

    //    ------------------ Spin Wheel Details -------------------
    private TextView spinLvlName, spinLvlDescription, spinLvlTotal;


//      ------------------ Total Invite Details -------------------
    private TextView totalInviteLvlName, totalInviteLvlDescription, totalInviteLvlTotal;


//      ------------------ Old Account Details -------------------
    private TextView oldAccountLvlName, oldAccountLvlDescription, oldAccountLvlTotal;


//    ------------------ Next Level ---------------------
    private LinearLayout nextLvlLy;
    private TextView nextPerks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_levels);

        // Must run before setViews and clickListeners, which both use the fields assigned here and
        // would throw NullPointerException on unassigned ones.
        getViews();

        setViews();

        clickListeners();

        // Set Profile Picture
        if (Constants.PROFILE_PICTURE != null && !Constants.PROFILE_PICTURE.equals("")) {
            // Resolves the stored name to a drawable in this app's resources; getIdentifier
            // returns 0 when no drawable has that name. Null or empty names skip this, so the
            // layout's default picture stays.
            int getResID = getResources().getIdentifier(Constants.PROFILE_PICTURE, "drawable", getPackageName());
            profilePic.setImageResource(getResID);
        }

    }

    private void clickListeners() {
        backIcon.setOnClickListener(view -> finish());
    }

    private void setViews() {
        name.setText(Constants.FULL_NAME);
        userCurrentLvl.setText(Constants.USER_LEVEL.getCurrentLevel().getLevel());
        // Each perks line gets a bullet in front and two newlines after it, leaving a blank line
        // below the text.
        userPerks.setText("• " + Constants.USER_LEVEL.getCurrentLevel().getPerks().getOtherAccess() + "\n\n");

        // The next level's perks are filled even when the next-level block is hidden just below.
        nextPerks.setText("• " + Constants.USER_LEVEL.getNextLevel().getPerks().getOtherAccess() + "\n\n");
        // At the top level the next level carries the text "Max Level Reached" (any case), so the
        // whole next-level block is hidden and its criteria texts are left as the layout has them.
        if(Constants.USER_LEVEL.getNextLevel().getLevel().equalsIgnoreCase("Max Level Reached")){
            nextLvlLy.setVisibility(View.GONE);
        }else{
            // MIning Details
            miningLvlDescription.setText("Mine for "+Constants.USER_LEVEL.getNextLevel().getCriteria().getMiningSessions()+" sessions");
            // Progress is the current level's stat over the next level's target, e.g. 12 sessions
            // mined against 30 required reads "12/30".
            miningLvlTotal.setText(Constants.USER_LEVEL.getCurrentLevel().getStats().getTotalMinedSessions()+"/"+Constants.USER_LEVEL.getNextLevel().getCriteria().getMiningSessions());

            // Spin Wheel Details
            spinLvlDescription.setText("Spin the wheel "+Constants.USER_LEVEL.getNextLevel().getCriteria().getSpinWheel()+" times");
            spinLvlTotal.setText(Constants.USER_LEVEL.getCurrentLevel().getStats().getTotalSpunWheels()+"/"+Constants.USER_LEVEL.getNextLevel().getCriteria().getSpinWheel());

            // Total Invite Details
            totalInviteLvlDescription.setText("Should Invite "+Constants.USER_LEVEL.getNextLevel().getCriteria().getTotalInvite()+" Friends");
            totalInviteLvlTotal.setText(Constants.USER_LEVEL.getCurrentLevel().getStats().getTotalInvites() + "/" + Constants.USER_LEVEL.getNextLevel().getCriteria().getTotalInvite());

            // Old Account Details
            oldAccountLvlDescription.setText("Account Must be "+Constants.USER_LEVEL.getNextLevel().getCriteria().getUserAccountOld()+" days old");
            // Same pattern for account age in days, e.g. "5/30" for a 5-day-old account when 30
            // days are required.
            oldAccountLvlTotal.setText(Constants.USER_LEVEL.getCurrentLevel().getStats().getOldAccountDays() + "/" + Constants.USER_LEVEL.getNextLevel().getCriteria().getUserAccountOld());

        }

    }

    /**
     * Every id must exist in activity_user_levels, or findViewById returns null and the later
     * setText calls throw.
     */
    private void getViews() {
        backIcon = findViewById(R.id.back_icon);
        profilePic = findViewById(R.id.profilePic);
        name = findViewById(R.id.name);
        userCurrentLvl = findViewById(R.id.userCurrentLvl);
        userPerks = findViewById(R.id.userPerks);

        // Mining Details
        miningLvlName = findViewById(R.id.miningLvlName);
        miningLvlDescription = findViewById(R.id.miningLvlDescription);
        miningLvlTotal = findViewById(R.id.miningLvlTotal);

        // Spin Wheel Details
        spinLvlName = findViewById(R.id.spinLvlName);
        spinLvlDescription = findViewById(R.id.spinLvlDescription);
        spinLvlTotal = findViewById(R.id.spinLvlTotal);

        //      Total Invite Details
        totalInviteLvlName = findViewById(R.id.totalInviteLvlName);
        totalInviteLvlDescription = findViewById(R.id.totalInviteLvlDescription);
        totalInviteLvlTotal = findViewById(R.id.totalInviteLvlTotal);

        //      Old Account Details
        oldAccountLvlName = findViewById(R.id.oldAccountLvlName);
        oldAccountLvlDescription = findViewById(R.id.oldAccountLvlDescription);
        oldAccountLvlTotal = findViewById(R.id.oldAccountLvlTotal);

        // next level
        nextLvlLy = findViewById(R.id.nextLvlLy);
        nextPerks = findViewById(R.id.nextPerks);
    }
}
