/*
 * Storage contract for User records: save one, or look one up by its id.
 */
package com.ralretro.common.dao;

import com.ralretro.common.entity.User;

public interface UserDao {

    void saveUser(User user);

    User getUserById(long id);
}
