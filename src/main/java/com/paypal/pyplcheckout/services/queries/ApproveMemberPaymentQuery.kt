/*
 * Builds the text of a GraphQL mutation that approves a member payment, declaring and passing two
 * optional funding option variables according to two flags. get supplies the fixed variable header
 * and the opening of the approveMemberPayment call. getMutation appends the optional pieces to
 * each part, then joins them with the fixed arguments and the selection set. get then strips the
 * shared indentation. The selection set asks for payment contingencies such as 3-D Secure and CVV
 * data, the cart with addresses, amounts and items, the buyer's shipping addresses and the buyer's
 * profile.
 */
package com.paypal.pyplcheckout.services.queries

/**
 * Stateless singleton; every call builds a new string from its arguments alone.
 */
object ApproveMemberPaymentQuery {

    /**
     * The flags decide only whether primaryFundingOptionId and secondaryFundingOptionIds appear;
     * token, selectedAddressId, preferredFundingOptionId and setStickyFiRequired are always
     * declared, and only token is non-null.
     */
    fun get(isPrimaryFundingOptionIdExist: Boolean,isSecondaryFundingOptionIdsExist:Boolean): String {
        // Raw strings take no backslash escapes, so ${'$'} is how a literal dollar sign for
        // GraphQL variable names gets in; the declaration list is left open so optional
        // declarations can be appended before the closing parenthesis in queryVariableEnd.
        val queryVariableStart="""
            mutation APPROVE_MEMBER_PAYMENT(
                ${'$'}token: String!
                ${'$'}selectedAddressId: String
                ${'$'}preferredFundingOptionId: String
                ${'$'}setStickyFiRequired: Boolean
            """
        // Closes the variable list and opens the argument list of approveMemberPayment; optional
        // arguments are appended after it, ahead of token.
        val queryVariableEnd = """
            ) {
                approveMemberPayment (
            """
        // trimIndent runs over the joined text, so the minimal indent is measured across all
        // pieces and the blank first and last lines are dropped; calling getMutation directly
        // returns the untrimmed text.
        return getMutation(isPrimaryFundingOptionIdExist,isSecondaryFundingOptionIdsExist,queryVariableStart,queryVariableEnd).trimIndent()
    }

    /**
     * Works on local copies because Kotlin parameters are read-only; the output order is header,
     * optional declarations, argument opening, optional arguments, fixed arguments, selection set.
     */
    fun getMutation(isPrimaryFundingOptionIdExist: Boolean,isSecondaryFundingOptionIdsExist:Boolean,queryVariableStart: String,queryVariableEnd:String):String{
        var queryVariableStart1=queryVariableStart
        var queryVariableEnd1 = queryVariableEnd

        // Example: with both flags true the header ends with "$primaryFundingOptionId:
        // String$secondaryFundingOptionIds: [String!]" and the arguments start with both optional
        // pairs; with both false neither name appears anywhere in the mutation.
        if (isPrimaryFundingOptionIdExist) {
            // Appended straight after the trailing indentation of the header with no newline, so
            // the optional declarations share the header's last line.
            queryVariableStart1+="""${'$'}primaryFundingOptionId: String"""

            // Each optional argument ends with a comma so the next argument, optional or fixed,
            // can follow it directly.
            queryVariableEnd1+="""primaryFundingOptionId: ${'$'}primaryFundingOptionId,"""
        }

        if (isSecondaryFundingOptionIdsExist) {
            // A nullable list whose elements are non-null strings.
            queryVariableStart1+="""${'$'}secondaryFundingOptionIds: [String!]"""

            queryVariableEnd1+="""secondaryFundingOptionIds: ${'$'}secondaryFundingOptionIds,"""
        }

        // Fixed arguments follow any optional ones; the comma after setStickyFiRequired is
        // accepted because GraphQL treats commas as insignificant. The tab inserted in the
        // indentation of line2 under shippingAddresses counts as whitespace for trimIndent, and
        // that line still has more leading whitespace than the header lines, so it does not lower
        // the common indent.
        return queryVariableStart1+queryVariableEnd1+"""
                    token: ${'$'}token, 
                    selectedAddressId: ${'$'}selectedAddressId, 
                    preferredFundingOptionId: ${'$'}preferredFundingOptionId,
                    setStickyFiRequired: ${'$'}setStickyFiRequired,
                ) { 
                    paymentContingencies {
                        threeDomainSecure {
                          status
                          encryptedId
                          redirectUrl {
                              href
                           }
                           method
                           parameter
                           experience
                        }
                        threeDSContingencyData {
                            name
                            causeName
                            resolution {
                                type
                                resolutionName
                                paymentCard {
                                    id
                                    type
                                    number
                                    encryptedNumber
                                    bankIdentificationNumber
                                    billingAddress { 
                                        country
                                        fullAddress
                                    }
                                    expireYear
                                    expireMonth
                                    currencyCode
                                    cardProductClass
                                    partialFpan
                                } 
                                contingencyContext {
                                    source
                                    reason
                                    referenceId
                                    deviceDataCollectionUrl {
                                        href
                                    } 
                                    jwtSpecification { 
                                        jwtIssuer
                                        jwtOrgUnitId
                                        type
                                        jwtDuration
                                    }
                                }
                            }
                        }
                        confirmCreditCardCvvData {
                            lastFourDigits
                        }
                        sepaMandateAcceptanceNeeded {
                            id
                        }
                        needConsentForBankAccountInfoRetrieval {
                            encryptedId
                        }
                        needRealTimeBalanceForBankAccount {
                            encryptedId
                        }
                    }
                    cart {
                        cartId
                        paymentId
                        billingToken
                        intent
                        returnUrl {
                            href
                        }
                        shippingAddress {
                            firstName
                            lastName
                            line1
                            line2
                            city
                            state
                            postalCode
                            country
                        }
                        billingAddress {
                            firstName
                            lastName
                            line1
                            line2
                            city
                            state
                            postalCode
                            country
                        }
                        amounts {
                            discount {
                                currencyCode
                                currencyValue
                            }
                            handlingFee {
                                currencyCode
                                currencyValue
                            }
                            insurance {
                                currencyCode
                                currencyValue
                            }
                            shipping {
                                currencyCode
                                currencyValue
                            }
                            shippingAndHandling {
                                currencyCode
                                currencyValue
                            }
                            shippingDiscount {
                                currencyCode
                                currencyValue
                            }
                            subtotal {
                                currencyCode
                                currencyValue
                            }
                            tax {
                                currencyCode
                                currencyValue
                            }
                            total {
                                currencyCode
                                currencyValue
                            }
                        }
                        items {
                            description
                            name
                            quantity
                            unitPrice {
                                currencyCode
                                currencyValue
                            }
                            total {
                                currencyCode
                                currencyValue
                            }
                            sku
                            itemOptionSelections {
                                name
                                description
                            }
                        }
                        total {
                            currencyCode
                            currencyValue
                        }
                    }
                    shippingAddresses {
                        isPrimary
                        addressId
                        line1
      ${'\u0009'}                line2
                        city
                        state
                        postalCode
                        country
                        fullAddress
                        isSelected
                    }       
                    buyer {
                        userId
                        email {
                            stringValue
                        }
                        name {
                            givenName
                            middleName
                            familyName
                        }
                        addresses {
                            fullAddress
                        }
                        phones {
                            number
                        }
                    }
                }
            } 
        """
    }
}
