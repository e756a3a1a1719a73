/*
 * Carries the same tokens and name fields as the sign-in model.
 */
package com.lorvelin.hr.data.network.services.user.uimodel

data class SwitchCompanyModel(
  val jwt: String,
  val refreshToken: String,
  val firstName: String,
  val lastName: String,
  val companyName: String
)
