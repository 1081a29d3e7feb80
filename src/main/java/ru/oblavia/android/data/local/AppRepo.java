/*
 * Contract for the local account store: reading the signed-in Account, merging a profile answer or
 * an id answer with a token into it, and reading the admin flag; members marked deprecated are
 * alternative write paths.
 */
package ru.oblavia.android.data.local;

import io.realm.RealmObject;

import ru.oblavia.android.data.realm.Account;
import ru.oblavia.android.data.response.IdResponse;
import ru.oblavia.android.data.response.UserProfileResponse;

/**
 * Local store of the signed-in account.
 */
public interface AppRepo {

    @Deprecated
    RealmObject detach(RealmObject realmObject);

    Account getAccountLogin();

    @Deprecated
    void writeAccountToRealm(String userEmail, String token);

    Account updateAccountData(UserProfileResponse.Data accountData);

    Account updateAccountData(IdResponse.Data data, String token);

    @Deprecated
    void updateAccountToRealm(UserProfileResponse.Data accountData);

    @Deprecated
    void updateAccountByRealmToRealm(Account account);

    Boolean getIsAdminPref();
}
