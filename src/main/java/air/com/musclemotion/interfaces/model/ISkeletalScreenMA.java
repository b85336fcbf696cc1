/*
 * Skeletal-screen model contract: it loads data using an Android Context and returns a
 * BonesJointsCJ sub-joint for a given action string.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.BonesJointsCJ;

import android.content.Context;

public interface ISkeletalScreenMA extends IDrawerBaseMA {

    void loadData(Context context);

    BonesJointsCJ getSubJoint(String action);
}
