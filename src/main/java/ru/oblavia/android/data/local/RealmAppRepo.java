/*
 * Keeps the signed-in user's Account in Realm and copies a few profile fields (name, skin type id,
 * admin flag) into the "Main" shared preferences file. Server profile data is written into the
 * Account found by email, or into a new one whose id is one past the current maximum.
 * getAccountLogin later refills a blank name or a null skin type from those preferences. Each
 * Realm write runs inside executeTransaction on a Realm taken from the injected provider, and the
 * preference writes made during a transaction use apply.
 */
package ru.oblavia.android.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmObject;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.oblavia.android.data.realm.Account;
import ru.oblavia.android.data.response.IdResponse;
import ru.oblavia.android.data.response.UserProfileResponse;
import ru.oblavia.android.injection.qualifier.AppContext;
import ru.oblavia.android.injection.scopes.PerApplication;

@PerApplication
public class RealmAppRepo implements AppRepo {

	/**
	 * Each method asks the provider for a Realm when it is called instead of keeping one in a
	 * field.
	 */
	private final Provider<Realm> realmProvider;
	private final Context context;

	/**
	 * Keys in the "Main" preferences file; they hold copies of account fields so getAccountLogin
	 * can restore them when the Realm row lacks them.
	 */
	private static final String IS_ADMIN = "IS_ADMIN";
	private static final String USER_NAME = "USER_NAME";
	private static final String USER_SKIN_TYPE = "USER_SKIN_TYPE";

	@Inject
	RealmAppRepo(Provider<Realm> realm, @AppContext Context context) {
		this.realmProvider = realm;
		this.context = context;
	}

	@Deprecated
	@Override
	public RealmObject detach(RealmObject realmObject) {
		// A managed object is copied out of Realm into a plain object; an unmanaged one is already
		// detached and comes back unchanged.
		return realmObject.isManaged()
				? realmProvider.get().copyFromRealm(realmObject)
				: realmObject;
	}

	@Override
	public Account getAccountLogin() {
		Realm realm = realmProvider.get();
		// The logged-in account is the first row with a non-null token; when there is none the
		// result is null and neither repair below runs.
		Account account = realm.where(Account.class).isNotNull("token").findFirst();
		// A null or empty name is replaced by the saved one, which reads as "" if no name was ever
		// saved.
		if(account!= null && (account.getName() == null || account.getName().isEmpty())) {
			realm.executeTransaction(realm1 -> account.setName(getUserNameFromPref()));
		}
		// A null skin type becomes the saved id, or 0 when none was saved.
		if(account != null && account.getSkinTypeId() == null) {
			realm.executeTransaction(realm1 -> account.setSkinTypeId(getUserSkinIdFromPref()));
		}
		return account;
	}

	@Deprecated
	@Override
	public void writeAccountToRealm(String userEmail, String token) {

		Realm realm = realmProvider.get();

		realm.executeTransaction(realmBase -> {
			// Computed on every call but only used when a new row is needed; ids 1, 2 and 5 give a
			// max of 5 and a nextId of 6.
			Number maxId = realmBase.where(Account.class).max("id");
			// If there are no rows, maxId is null, so the next id must be 1
			// Otherwise increment it by 1
			int nextId = (maxId == null) ? 1 : maxId.intValue() + 1;

			Account account;
			// Email is the lookup key, so logging in again with the same email updates that row's
			// token instead of adding a second account.
			account = realmBase.where(Account.class).equalTo("email", userEmail).findFirst();
			if (null == account) {
				account = realmBase.createObject(Account.class, nextId);
			}
			account.setToken(token);
			account.setEmail(userEmail);
			// Both alert flags are reset to true on every call, for existing accounts too.
			account.setShowAlertPhotoProduct(true);
			account.setShowAlertEndScan(true);

		});
	}

	@Override
	public Account updateAccountData(UserProfileResponse.Data accountData) {
		Realm realm = realmProvider.get();
		// A one-element array lets the lambda hand its result out, because captured locals must be
		// effectively final.
		final Account[] account = new Account[1];
		realm.executeTransaction(realmBase -> {
			account[0] = realmBase.where(Account.class).equalTo("email", accountData.getEmail())
					.findFirst();
			if (null == account[0]) {
				Log.d("REALM", "Account with id: " + accountData.getId()
						+ " is not created. Creating a new one.");
				Number maxId = realmBase.where(Account.class).max("id");
				// If there are no rows, maxId is null, so the next id must be 1
				// Otherwise increment it by 1
				int nextId = (maxId != null) ? maxId.intValue() + 1 : 1;
				account[0] = realmBase.createObject(Account.class, nextId);
				account[0].setEmail(accountData.getEmail());
				Log.e("REALM", "Creating account without token!");
			}
			// The flag is cleared first, then set when any role name contains either substring;
			// roles "user" and "super_brand_admin" end with admin true. The preference follows the
			// same steps, so it ends equal to the Realm flag.
			Boolean isAdmin = false;
			account[0].setAdmin(isAdmin);
			saveIsAdminPref(isAdmin);
			accountData.getRoles().forEach(role -> {
				if (role.getName().contains("admin_brand") || role.getName().contains("brand_admin")) {

					account[0].setAdmin(true);
					saveIsAdminPref(true);
				}
			});
			account[0].setName(accountData.getName());
			saveUserNameToPref(accountData.getName());
			account[0].setServerId(accountData.getId());
			account[0].setOsVersion(accountData.getOsVersion());
			account[0].setAdsId(accountData.getAdsId());

			account[0].setPremiumExpiresDate(accountData.getPremiumExpiresDate());

			System.out.println("PREMIUM EXPIRES DATE: " + accountData.getPremiumExpiresDate());
			// Without skin data the Realm field is cleared but the saved preference stays, so the
			// next getAccountLogin puts the old id back.
			if (accountData.getSkinResponseData() != null) {
				account[0].setSkinTypeId(accountData.getSkinResponseData().getId());
				saveUserSkinIdToPref(accountData.getSkinResponseData().getId());
			} else {
				account[0].setSkinTypeId(null);
			}
			// The photo is kept only when both the avatar and its URL are present; otherwise it is
			// cleared.
			if (accountData.getAvatar() != null && accountData.getAvatar().getUrl() != null) {
				account[0].setPhoto(accountData.getAvatar().getUrl());
			} else {
				account[0].setPhoto(null);
			}

		});
		return account[0];
	}

	@Override
	public Account updateAccountData(IdResponse.Data data, String token) {
		Realm realm = realmProvider.get();
		final Account[] account = new Account[1];
		// Read before the transaction: getAccountLogin may run a transaction of its own.
		account[0] = getAccountLogin();
		realm.executeTransaction(realmBase -> {
			// With no tokened account the transaction changes nothing and the method returns null.
			if (null == account[0]) {
				Log.d("REALM", "Account with id: " + data.getId()
						+ " is not created. Update error!.");
				return;
			}
			account[0].setFirebaseTokenId(data.getId());
			account[0].setFirebaseToken(token);
			realmBase.copyToRealmOrUpdate(account[0]);
		});
		return account[0];
	}

	@Deprecated
	@Override
	public void updateAccountToRealm(UserProfileResponse.Data accountData) {

		Realm realm = realmProvider.get();


		realm.executeTransaction(realmBase -> {
			Number maxId = realmBase.where(Account.class).max("id");
			// If there are no rows, maxId is null, so the next id must be 1
			// Otherwise increment it by 1
			int nextId = (maxId != null) ? maxId.intValue() + 1 : 1;
			Account account;
			account = realmBase.where(Account.class).equalTo("email", accountData.getEmail())
					.findFirst();
			if (null == account) {
				account = realmBase.createObject(Account.class, nextId);
				account.setEmail(accountData.getEmail());
			}
			account.setAdmin(false);
			saveIsAdminPref(false);
			Account finalAccount = account;
			accountData.getRoles().forEach(role -> {
				if (role.getName().contains("admin_brand") || role.getName().contains("brand_admin")) {

					finalAccount.setAdmin(true);
					saveIsAdminPref(true);
				}
			});


			account.setName(accountData.getName());
			saveUserNameToPref(accountData.getName());
			account.setServerId(accountData.getId());
			account.setOsVersion(accountData.getOsVersion());
			account.setAdsId(accountData.getAdsId());

			account.setPremiumExpiresDate(accountData.getPremiumExpiresDate());
			// Here a missing skin leaves the stored skin type id as it was, unlike
			// updateAccountData.
			if (accountData.getSkinResponseData() != null) {
				account.setSkinTypeId(accountData.getSkinResponseData().getId());
				saveUserSkinIdToPref(accountData.getSkinResponseData().getId());
				System.out.println("New accountRealm skin id: "
						+ account.getSkinTypeId() + " " +
						accountData.getSkinResponseData().getId());

			}
			if (accountData.getAvatar() != null && accountData.getAvatar().getUrl() != null) {
				account.setPhoto(accountData.getAvatar().getUrl());
			} else {
				account.setPhoto(null);
			}

		});

	}

	@Deprecated
	@Override
	public void updateAccountByRealmToRealm(final Account account) {
		Realm realm = realmProvider.get();
		// Writes the given account, inserting a row or overwriting the one with the same primary
		// key.
		realm.executeTransaction(realmBase -> realmBase.copyToRealmOrUpdate(account));
	}

	private void saveUserNameToPref(String name) {
		// Every preference helper opens the same "Main" file in private mode, so the reads see
		// what these writes stored.
		SharedPreferences sharedPreferences = context.getSharedPreferences("Main", Context.MODE_PRIVATE);
		sharedPreferences.edit()
				.putString(USER_NAME, name)
				.apply();
	}

	private String getUserNameFromPref() {
		SharedPreferences sharedPreferences = context.getSharedPreferences("Main", Context.MODE_PRIVATE);
		return sharedPreferences.getString(USER_NAME, "");
	}

	private void saveUserSkinIdToPref(Integer skinTypeId) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("Main", Context.MODE_PRIVATE);
		sharedPreferences.edit()
				.putInt(USER_SKIN_TYPE, skinTypeId)
				.apply();
	}

	private Integer getUserSkinIdFromPref() {
		SharedPreferences sharedPreferences = context.getSharedPreferences("Main", Context.MODE_PRIVATE);
		// Returns 0 when no skin id was ever saved.
		return sharedPreferences.getInt(USER_SKIN_TYPE, 0);

	}

	private void saveIsAdminPref(Boolean isAdmin) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("Main", Context.MODE_PRIVATE);
		sharedPreferences.edit()
				.putBoolean(IS_ADMIN, isAdmin)
				.apply();
	}

	@Override
	public Boolean getIsAdminPref() {
		SharedPreferences sharedPreferences = context.getSharedPreferences("Main", Context.MODE_PRIVATE);
		// Returns false until a profile update has saved the flag.
		return sharedPreferences.getBoolean(IS_ADMIN, false);
	}

}
