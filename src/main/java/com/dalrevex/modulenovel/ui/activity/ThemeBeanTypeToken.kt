/*
 * Gson type token for ReadTheme, used to parse each theme.json.
 */
package com.dalrevex.modulenovel.ui.activity

import com.google.gson.reflect.TypeToken
import app.model.ReadTheme

class ThemeBeanTypeToken : TypeToken<ReadTheme>()
