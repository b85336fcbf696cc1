/*
 * Realm transaction that writes one AssetBoneCJ, inserting it or replacing the stored object that
 * has the same primary key.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.AssetBoneCJ;

import io.realm.Realm;

public final class BoneInsertTransaction implements Realm.Transaction {
  public final AssetBoneCJ bone;

  public BoneInsertTransaction(AssetBoneCJ bone) {
    this.bone = bone;
  }

  @Override
  public void execute(Realm realm) {
    realm.insertOrUpdate(bone);
  }
}
