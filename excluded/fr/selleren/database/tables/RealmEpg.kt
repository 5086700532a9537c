/*
 * Maps one program-guide row onto a Realm object whose nine properties work in two modes. While
 * objectReference is null, every property reads and writes its own Kotlin backing field, so an
 * object built with either constructor is a plain in-memory value. Once setReference gives it a
 * reference, each getter reads the column through realmcJNI and each setter writes it there, after
 * checkValid and a primary-key guard. The companion object supplies the schema, the
 * column-to-property map, the primary key and a factory, and the equals, hashCode and toString
 * methods delegate to shared helpers.
 */
package fr.selleren.database.tables

import helpers.ObjectHelpers

import identity.ObjectIdentity

import io.realm.kotlin.internal.interop.B_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.T_2
import io.realm.kotlin.internal.interop.b_2
import io.realm.kotlin.internal.interop.f_2
import io.realm.kotlin.internal.interop.p_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.t_2
import io.realm.kotlin.internal.interop.u_2
import io.realm.kotlin.internal.interop.w_2

import kinds.ClassKind

import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1

import metadata.ClassSchema

import objects.ManagedObject
import objects.ObjectCompanion
import objects.ObjectMethods
import objects.ObjectReference

import types.BaseObject
import types.PersistedObject

import values.ValueStructs

/**
 * Silences Kotlin's visibility errors so the accessors below can call the non-public interop
 * declarations imported from io.realm.kotlin.internal.interop.
 */
@Suppress(
    "INVISIBLE_REFERENCE",
    "INVISIBLE_MEMBER"
)
/**
 * Every property uses the same split: the backing field is used only while unmanaged, and the
 * backing field is neither read nor updated once a reference is attached.
 */
public class RealmEpg : PersistedObject, ManagedObject {

    /**
     * Null means unmanaged; each getter and setter copies it into a local first, so a concurrent
     * setReference cannot change the mode halfway through one access.
     */
    private var objectReference: ObjectReference? = null

    /**
     * Returns the current reference unchanged, or null for an object that has never been attached
     * or has been detached again.
     */
    override fun reference(): ObjectReference? = objectReference

    /**
     * Replaces the reference with no checks, so passing null sends later reads back to the backing
     * fields, which still hold whatever they held before attachment.
     */
    override fun setReference(reference: ObjectReference?) {
        objectReference = reference
    }

    /**
     * Primary key property, as primaryKeyField in the companion shows; an unmanaged object reports
     * -1 until a value is assigned, for example by the nine-argument constructor.
     */
    public var id: Long = -1
        get() {
            // Introduce local variable to allow smart-cast
            val objRef = objectReference
            // The unmanaged path returns the stored field directly and never touches native code,
            // which is why a freshly built RealmEpg can be read safely before it is stored.
            return if (objRef == null) {
                field
            } else {
                // Looks the property up by its column name, not the Kotlin name; for id the two
                // happen to match, unlike the snake_case columns further down.
                val property = objRef.property("id")
                val pointer = objRef.objectPointer
                // Read the column value through the native layer
                val value = ValueStructs.allocate(pointer, "obj")
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                // Fills the struct with the stored value of the column identified by the property
                // key, using the raw native address taken from the wrapper on the line above.
                realmcJNI.realm_get_value(ptr, property.key.a, realm_value_t.b(value), value)
                // The type tag is read before any payload, because the integer and string
                // accessors are only meaningful once the tag shows a non-null value.
                val isNull = realmcJNI.realm_value_t_type_get(value.a, value) == T_2.RLM_TYPE_NULL.nativeValue
                val result: realm_value_t? = when (isNull) {
                    true -> null
                    false -> value
                }
                // A null column leaves result null, so number is null and the non-null assertion
                // on the next line throws instead of returning a default.
                val number: Long? = result?.let { realmcJNI.realm_value_t_integer_get(it.a, it) }
                number!!
            }
        }
        set(value) {
            // Introduce local variable to allow smart-cast
            val objRef = objectReference
            // Unmanaged writes only store the field: no validity or primary-key check runs, so any
            // Long, including negative ones, is accepted.
            if (objRef == null) {
                // Unmanaged case
                field = value
            } else {
                // Managed case
                val maybePrimaryKey: Any? = value
                // Validity is checked before the property lookup and any native call, so an object
                // whose reference is no longer valid fails here rather than inside the write.
                objRef.checkValid()
                val property = objRef.property("id")
                val classMetadata = objRef.classMetadata
                // Reads the primary key from the live class metadata instead of trusting
                // primaryKeyField, so the guard follows whatever schema the reference carries.
                val primaryKey: u_2? = classMetadata.primaryKeyProperty?.key
                val key = property.key
                // Changing primary key not allowed
                if (primaryKey != null && key == primaryKey) {
                    // When id is the metadata's primary key, every assignment to a managed id ends
                    // here, even one that repeats the current value; with className RealmEpg the
                    // message reads "Cannot update primary key property 'RealmEpg.id'".
                    val primaryKeyProperty = classMetadata.propertyByKey(primaryKey)!!
                    throw IllegalArgumentException("Cannot update primary key property '${objRef.className}.${primaryKeyProperty.name}'")
                }
                // A new p_2 is created per write and its f method is called after the native write
                // completes, so no argument holder outlives a single assignment.
                val realmValueArgs = p_2()
                val pointer = objRef.objectPointer
                // Choose the native transport from the runtime type of the boxed value
                when (maybePrimaryKey) {
                    is String -> {
                        val propertyValue = realmValueArgs.j(maybePrimaryKey)
                        realmcJNI.realm_set_value(
                            (pointer as LongPointerWrapper<*>).ptr,
                            key.a,
                            realm_value_t.b(propertyValue),
                            propertyValue,
                            false,
                        )
                    }
                    is ByteArray -> {
                        val propertyValue = realmValueArgs.b(maybePrimaryKey)
                        realmcJNI.realm_set_value(
                            (pointer as LongPointerWrapper<*>).ptr,
                            key.a,
                            realm_value_t.b(propertyValue),
                            propertyValue,
                            false,
                        )
                    }
                    else -> {
                        // The boxed Long is handed to g and the result is written to the column;
                        // the final false argument is passed unchanged in every setter of this
                        // class.
                        val propertyValue = realmValueArgs.g(value)
                        realmcJNI.realm_set_value(
                            (pointer as LongPointerWrapper<*>).ptr,
                            key.a,
                            realm_value_t.b(propertyValue),
                            propertyValue,
                            false,
                        )
                    }
                }
                // Runs after whichever branch performed the write, so each managed assignment
                // makes exactly one call to f.
                realmValueArgs.f()
            }
        }

    /**
     * Kotlin name sourceId maps to the column source_id; unmanaged objects start with an empty
     * string, not null.
     */
    public var sourceId: String = ""
        get() {
            // Introduce local variable to allow smart-cast
            val objRef = objectReference
            return if (objRef == null) {
                field
            } else {
                // Uses the snake_case column name, the same key used in the schema and in
                // fieldProperties, so renaming one without the others breaks the lookup.
                val property = objRef.property("source_id")
                val pointer = objRef.objectPointer
                // Read the column value through the native layer
                val value = ValueStructs.allocate(pointer, "obj")
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                realmcJNI.realm_get_value(ptr, property.key.a, realm_value_t.b(value), value)
                val isNull = realmcJNI.realm_value_t_type_get(value.a, value) == T_2.RLM_TYPE_NULL.nativeValue
                val result: realm_value_t? = when (isNull) {
                    true -> null
                    false -> value
                }
                val text: String? = result?.let { realmcJNI.realm_value_t_string_get(it.a, it) }
                // The Kotlin type is non-null, so if the column holds null the cast throws instead
                // of returning an empty string.
                text as String
            }
        }
        set(value) {
            // Introduce local variable to allow smart-cast
            val objRef = objectReference
            // Like every setter here, the unmanaged branch does no validation, so an empty string
            // is stored as is.
            if (objRef == null) {
                // Unmanaged case
                field = value
            } else {
                // Managed case
                objRef.checkValid()
                // The property must be looked up again on each write because the key it carries is
                // what realm_set_value needs.
                val property = objRef.property("source_id")
                val classMetadata = objRef.classMetadata
                val primaryKey: u_2? = classMetadata.primaryKeyProperty?.key
                val key = property.key
                // Changing primary key not allowed
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyProperty = classMetadata.propertyByKey(primaryKey)!!
                    throw IllegalArgumentException("Cannot update primary key property '${objRef.className}.${primaryKeyProperty.name}'")
                }
                val realmValueArgs = p_2()
                // A String setter has a single path, so the value goes straight to j without the
                // null or runtime-type branching used elsewhere.
                val propertyValue = realmValueArgs.j(value)
                val pointer = objRef.objectPointer
                realmcJNI.realm_set_value(
                    (pointer as LongPointerWrapper<*>).ptr,
                    key.a,
                    realm_value_t.b(propertyValue),
                    propertyValue,
                    false,
                )
                // Called once after the single write, in the same order as in the other setters.
                realmValueArgs.f()
            }
        }

    /**
     * Stored in the provider_name column; the getter and setter follow the same read, null-check
     * and guarded-write steps as sourceId.
     */
    public var providerName: String = ""
        get() {
            // Introduce local variable to allow smart-cast
            val objRef = objectReference
            return if (objRef == null) {
                field
            } else {
                // Column name provider_name must stay identical to the schema entry and the
                // fieldProperties key.
                val property = objRef.property("provider_name")
                val pointer = objRef.objectPointer
                // Read the column value through the native layer
                val value = ValueStructs.allocate(pointer, "obj")
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                realmcJNI.realm_get_value(ptr, property.key.a, realm_value_t.b(value), value)
                val isNull = realmcJNI.realm_value_t_type_get(value.a, value) == T_2.RLM_TYPE_NULL.nativeValue
                val result: realm_value_t? = when (isNull) {
                    true -> null
                    false -> value
                }
                val text: String? = result?.let { realmcJNI.realm_value_t_string_get(it.a, it) }
                // A stored null makes this cast throw, because the property is declared as a
                // non-null String.
                text as String
            }
        }
        set(value) {
            // Introduce local variable to allow smart-cast
            val objRef = objectReference
            // Unmanaged assignments simply replace the backing field.
            if (objRef == null) {
                // Unmanaged case
                field = value
            } else {
                // Managed case
                objRef.checkValid()
                // The primary-key guard below is evaluated for this column too, although only a
                // primary-key column can trigger it.
                val property = objRef.property("provider_name")
                val classMetadata = objRef.classMetadata
                val primaryKey: u_2? = classMetadata.primaryKeyProperty?.key
                val key = property.key
                // Changing primary key not allowed
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyProperty = classMetadata.propertyByKey(primaryKey)!!
                    throw IllegalArgumentException("Cannot update primary key property '${objRef.className}.${primaryKeyProperty.name}'")
                }
                val realmValueArgs = p_2()
                // Non-null value, so j is called directly with no null branch.
                val propertyValue = realmValueArgs.j(value)
                val pointer = objRef.objectPointer
                realmcJNI.realm_set_value(
                    (pointer as LongPointerWrapper<*>).ptr,
                    key.a,
                    realm_value_t.b(propertyValue),
                    propertyValue,
                    false,
                )
                // Ends the write the same way as every other managed setter.
                realmValueArgs.f()
            }
        }

    /**
     * Stored in the normalized_name column; nothing here derives it from providerName or any other
     * property, so callers must set it themselves.
     */
    public var normalizedName: String = ""
        get() {
            // Introduce local variable to allow smart-cast
            val objRef = objectReference
            return if (objRef == null) {
                field
            } else {
                // Reads use the snake_case column name normalized_name.
                val property = objRef.property("normalized_name")
                val pointer = objRef.objectPointer
                // Read the column value through the native layer
                val value = ValueStructs.allocate(pointer, "obj")
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                realmcJNI.realm_get_value(ptr, property.key.a, realm_value_t.b(value), value)
                val isNull = realmcJNI.realm_value_t_type_get(value.a, value) == T_2.RLM_TYPE_NULL.nativeValue
                val result: realm_value_t? = when (isNull) {
                    true -> null
                    false -> value
                }
                val text: String? = result?.let { realmcJNI.realm_value_t_string_get(it.a, it) }
                // Non-null declaration means a null in the database surfaces as an exception on
                // read.
                text as String
            }
        }
        set(value) {
            // Introduce local variable to allow smart-cast
            val objRef = objectReference
            // While unmanaged the value is only kept in memory.
            if (objRef == null) {
                // Unmanaged case
                field = value
            } else {
                // Managed case
                objRef.checkValid()
                // Same lookup key as the getter, so reads and writes always target the same
                // column.
                val property = objRef.property("normalized_name")
                val classMetadata = objRef.classMetadata
                val primaryKey: u_2? = classMetadata.primaryKeyProperty?.key
                val key = property.key
                // Changing primary key not allowed
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyProperty = classMetadata.propertyByKey(primaryKey)!!
                    throw IllegalArgumentException("Cannot update primary key property '${objRef.className}.${primaryKeyProperty.name}'")
                }
                val realmValueArgs = p_2()
                // Hands the string to j before the native write.
                val propertyValue = realmValueArgs.j(value)
                val pointer = objRef.objectPointer
                realmcJNI.realm_set_value(
                    (pointer as LongPointerWrapper<*>).ptr,
                    key.a,
                    realm_value_t.b(propertyValue),
                    propertyValue,
                    false,
                )
                // Cleanup step after the write.
                realmValueArgs.f()
            }
        }

    /**
     * Start time held in a Long column with default 0; neither this setter nor the constructor
     * checks it against endEpochSeconds, so start can exceed end.
     */
    public var startEpochSeconds: Long = 0
        get() {
            // Introduce local variable to allow smart-cast
            val objRef = objectReference
            return if (objRef == null) {
                field
            } else {
                // Column start_epoch_seconds, declared with an integer type in the schema.
                val property = objRef.property("start_epoch_seconds")
                val pointer = objRef.objectPointer
                // Read the column value through the native layer
                val value = ValueStructs.allocate(pointer, "obj")
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                realmcJNI.realm_get_value(ptr, property.key.a, realm_value_t.b(value), value)
                val isNull = realmcJNI.realm_value_t_type_get(value.a, value) == T_2.RLM_TYPE_NULL.nativeValue
                val result: realm_value_t? = when (isNull) {
                    true -> null
                    false -> value
                }
                val number: Long? = result?.let { realmcJNI.realm_value_t_integer_get(it.a, it) }
                // A null integer column makes this assertion throw rather than return 0.
                number!!
            }
        }
        set(value) {
            // Introduce local variable to allow smart-cast
            val objRef = objectReference
            // Unmanaged assignments accept any Long without range checks.
            if (objRef == null) {
                // Unmanaged case
                field = value
            } else {
                // Managed case
                val maybePrimaryKey: Any? = value
                // Validity is checked before any metadata is read.
                objRef.checkValid()
                val property = objRef.property("start_epoch_seconds")
                val classMetadata = objRef.classMetadata
                val primaryKey: u_2? = classMetadata.primaryKeyProperty?.key
                val key = property.key
                // Changing primary key not allowed
                if (primaryKey != null && key == primaryKey) {
                    // Reached only if the metadata names this column as the primary key, which the
                    // companion schema does not.
                    val primaryKeyProperty = classMetadata.propertyByKey(primaryKey)!!
                    throw IllegalArgumentException("Cannot update primary key property '${objRef.className}.${primaryKeyProperty.name}'")
                }
                val realmValueArgs = p_2()
                val pointer = objRef.objectPointer
                // Choose the native transport from the runtime type of the boxed value
                when (maybePrimaryKey) {
                    is String -> {
                        val propertyValue = realmValueArgs.j(maybePrimaryKey)
                        realmcJNI.realm_set_value(
                            (pointer as LongPointerWrapper<*>).ptr,
                            key.a,
                            realm_value_t.b(propertyValue),
                            propertyValue,
                            false,
                        )
                    }
                    is ByteArray -> {
                        val propertyValue = realmValueArgs.b(maybePrimaryKey)
                        realmcJNI.realm_set_value(
                            (pointer as LongPointerWrapper<*>).ptr,
                            key.a,
                            realm_value_t.b(propertyValue),
                            propertyValue,
                            false,
                        )
                    }
                    else -> {
                        // The boxed Long is passed to g for the native write.
                        val propertyValue = realmValueArgs.g(value)
                        realmcJNI.realm_set_value(
                            (pointer as LongPointerWrapper<*>).ptr,
                            key.a,
                            realm_value_t.b(propertyValue),
                            propertyValue,
                            false,
                        )
                    }
                }
                // Called after the write, exactly once per managed assignment.
                realmValueArgs.f()
            }
        }

    /**
     * End time of the entry, default 0; stored independently of startEpochSeconds, so a duration
     * must be computed by the caller, for example 5400 minus 1800 gives 3600 seconds.
     */
    public var endEpochSeconds: Long = 0
        get() {
            // Introduce local variable to allow smart-cast
            val objRef = objectReference
            return if (objRef == null) {
                field
            } else {
                // Column end_epoch_seconds, integer type in the schema.
                val property = objRef.property("end_epoch_seconds")
                val pointer = objRef.objectPointer
                // Read the column value through the native layer
                val value = ValueStructs.allocate(pointer, "obj")
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                realmcJNI.realm_get_value(ptr, property.key.a, realm_value_t.b(value), value)
                val isNull = realmcJNI.realm_value_t_type_get(value.a, value) == T_2.RLM_TYPE_NULL.nativeValue
                val result: realm_value_t? = when (isNull) {
                    true -> null
                    false -> value
                }
                val number: Long? = result?.let { realmcJNI.realm_value_t_integer_get(it.a, it) }
                // Throws when the column holds null, because the Kotlin type is non-null.
                number!!
            }
        }
        set(value) {
            // Introduce local variable to allow smart-cast
            val objRef = objectReference
            // The unmanaged path skips every check.
            if (objRef == null) {
                // Unmanaged case
                field = value
            } else {
                // Managed case
                val maybePrimaryKey: Any? = value
                // Fails before any native access if the reference is no longer valid.
                objRef.checkValid()
                val property = objRef.property("end_epoch_seconds")
                val classMetadata = objRef.classMetadata
                val primaryKey: u_2? = classMetadata.primaryKeyProperty?.key
                val key = property.key
                // Changing primary key not allowed
                if (primaryKey != null && key == primaryKey) {
                    // Guard shared with all setters; it throws only for the primary-key column.
                    val primaryKeyProperty = classMetadata.propertyByKey(primaryKey)!!
                    throw IllegalArgumentException("Cannot update primary key property '${objRef.className}.${primaryKeyProperty.name}'")
                }
                val realmValueArgs = p_2()
                val pointer = objRef.objectPointer
                // Choose the native transport from the runtime type of the boxed value
                when (maybePrimaryKey) {
                    is String -> {
                        val propertyValue = realmValueArgs.j(maybePrimaryKey)
                        realmcJNI.realm_set_value(
                            (pointer as LongPointerWrapper<*>).ptr,
                            key.a,
                            realm_value_t.b(propertyValue),
                            propertyValue,
                            false,
                        )
                    }
                    is ByteArray -> {
                        val propertyValue = realmValueArgs.b(maybePrimaryKey)
                        realmcJNI.realm_set_value(
                            (pointer as LongPointerWrapper<*>).ptr,
                            key.a,
                            realm_value_t.b(propertyValue),
                            propertyValue,
                            false,
                        )
                    }
                    else -> {
                        // The Long value is passed through g and written to the column.
                        val propertyValue = realmValueArgs.g(value)
                        realmcJNI.realm_set_value(
                            (pointer as LongPointerWrapper<*>).ptr,
                            key.a,
                            realm_value_t.b(propertyValue),
                            propertyValue,
                            false,
                        )
                    }
                }
                // Finishes the write.
                realmValueArgs.f()
            }
        }

    /**
     * Nullable title; unmanaged objects start with null, and the schema marks this column
     * differently from the non-null strings.
     */
    public var title: String? = null
        get() {
            // Introduce local variable to allow smart-cast
            val objRef = objectReference
            return if (objRef == null) {
                field
            } else {
                // Column name title matches the Kotlin name.
                val property = objRef.property("title")
                val pointer = objRef.objectPointer
                // Read the column value through the native layer
                val value = ValueStructs.allocate(pointer, "obj")
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                realmcJNI.realm_get_value(ptr, property.key.a, realm_value_t.b(value), value)
                val isNull = realmcJNI.realm_value_t_type_get(value.a, value) == T_2.RLM_TYPE_NULL.nativeValue
                val result: realm_value_t? = when (isNull) {
                    true -> null
                    false -> value
                }
                // Unlike the non-null properties, a null column simply yields null here, so no
                // exception is possible on this path.
                result?.let { realmcJNI.realm_value_t_string_get(it.a, it) }
            }
        }
        set(value) {
            // Introduce local variable to allow smart-cast
            val objRef = objectReference
            // Null or text is stored directly while unmanaged.
            if (objRef == null) {
                // Unmanaged case
                field = value
            } else {
                // Managed case
                objRef.checkValid()
                // Key lookup shared by the null and non-null branches below.
                val property = objRef.property("title")
                val classMetadata = objRef.classMetadata
                val primaryKey: u_2? = classMetadata.primaryKeyProperty?.key
                val key = property.key
                // Changing primary key not allowed
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyProperty = classMetadata.propertyByKey(primaryKey)!!
                    throw IllegalArgumentException("Cannot update primary key property '${objRef.className}.${primaryKeyProperty.name}'")
                }
                val realmValueArgs = p_2()
                val pointer = objRef.objectPointer
                // Null cannot go through j, so a null assignment takes the h branch and writes an
                // explicit null to the column.
                if (value == null) {
                    val propertyValue = realmValueArgs.h()
                    realmcJNI.realm_set_value(
                        (pointer as LongPointerWrapper<*>).ptr,
                        key.a,
                        realm_value_t.b(propertyValue),
                        propertyValue,
                        false,
                    )
                } else {
                    // Non-null text is passed to j, as in the non-null string setters.
                    val propertyValue = realmValueArgs.j(value)
                    realmcJNI.realm_set_value(
                        (pointer as LongPointerWrapper<*>).ptr,
                        key.a,
                        realm_value_t.b(propertyValue),
                        propertyValue,
                        false,
                    )
                }
                // Called after whichever branch wrote the value.
                realmValueArgs.f()
            }
        }

    /**
     * Nullable description, default null, with the same null-tolerant read and two-branch write as
     * title.
     */
    public var description: String? = null
        get() {
            // Introduce local variable to allow smart-cast
            val objRef = objectReference
            return if (objRef == null) {
                field
            } else {
                // Column name description.
                val property = objRef.property("description")
                val pointer = objRef.objectPointer
                // Read the column value through the native layer
                val value = ValueStructs.allocate(pointer, "obj")
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                realmcJNI.realm_get_value(ptr, property.key.a, realm_value_t.b(value), value)
                val isNull = realmcJNI.realm_value_t_type_get(value.a, value) == T_2.RLM_TYPE_NULL.nativeValue
                val result: realm_value_t? = when (isNull) {
                    true -> null
                    false -> value
                }
                // A stored null is returned as null rather than raising an error.
                result?.let { realmcJNI.realm_value_t_string_get(it.a, it) }
            }
        }
        set(value) {
            // Introduce local variable to allow smart-cast
            val objRef = objectReference
            // Unmanaged writes keep the value in the backing field only.
            if (objRef == null) {
                // Unmanaged case
                field = value
            } else {
                // Managed case
                objRef.checkValid()
                // Same column key as the getter.
                val property = objRef.property("description")
                val classMetadata = objRef.classMetadata
                val primaryKey: u_2? = classMetadata.primaryKeyProperty?.key
                val key = property.key
                // Changing primary key not allowed
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyProperty = classMetadata.propertyByKey(primaryKey)!!
                    throw IllegalArgumentException("Cannot update primary key property '${objRef.className}.${primaryKeyProperty.name}'")
                }
                val realmValueArgs = p_2()
                val pointer = objRef.objectPointer
                // Null assignments go through h; any string, including an empty one, goes through
                // j and is stored as text.
                if (value == null) {
                    val propertyValue = realmValueArgs.h()
                    realmcJNI.realm_set_value(
                        (pointer as LongPointerWrapper<*>).ptr,
                        key.a,
                        realm_value_t.b(propertyValue),
                        propertyValue,
                        false,
                    )
                } else {
                    // Non-null text path.
                    val propertyValue = realmValueArgs.j(value)
                    realmcJNI.realm_set_value(
                        (pointer as LongPointerWrapper<*>).ptr,
                        key.a,
                        realm_value_t.b(propertyValue),
                        propertyValue,
                        false,
                    )
                }
                // Ends the managed write.
                realmValueArgs.f()
            }
        }

    /**
     * Nullable visual, default null, handled exactly like title and description.
     */
    public var visual: String? = null
        get() {
            // Introduce local variable to allow smart-cast
            val objRef = objectReference
            return if (objRef == null) {
                field
            } else {
                // Column name visual.
                val property = objRef.property("visual")
                val pointer = objRef.objectPointer
                // Read the column value through the native layer
                val value = ValueStructs.allocate(pointer, "obj")
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                realmcJNI.realm_get_value(ptr, property.key.a, realm_value_t.b(value), value)
                val isNull = realmcJNI.realm_value_t_type_get(value.a, value) == T_2.RLM_TYPE_NULL.nativeValue
                val result: realm_value_t? = when (isNull) {
                    true -> null
                    false -> value
                }
                // Returns null for a null column.
                result?.let { realmcJNI.realm_value_t_string_get(it.a, it) }
            }
        }
        set(value) {
            // Introduce local variable to allow smart-cast
            val objRef = objectReference
            // Stores into the backing field while unmanaged.
            if (objRef == null) {
                // Unmanaged case
                field = value
            } else {
                // Managed case
                objRef.checkValid()
                // Same column key as the getter.
                val property = objRef.property("visual")
                val classMetadata = objRef.classMetadata
                val primaryKey: u_2? = classMetadata.primaryKeyProperty?.key
                val key = property.key
                // Changing primary key not allowed
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyProperty = classMetadata.propertyByKey(primaryKey)!!
                    throw IllegalArgumentException("Cannot update primary key property '${objRef.className}.${primaryKeyProperty.name}'")
                }
                val realmValueArgs = p_2()
                val pointer = objRef.objectPointer
                // Null picks h, any other value picks j.
                if (value == null) {
                    val propertyValue = realmValueArgs.h()
                    realmcJNI.realm_set_value(
                        (pointer as LongPointerWrapper<*>).ptr,
                        key.a,
                        realm_value_t.b(propertyValue),
                        propertyValue,
                        false,
                    )
                } else {
                    // Non-null path through j.
                    val propertyValue = realmValueArgs.j(value)
                    realmcJNI.realm_set_value(
                        (pointer as LongPointerWrapper<*>).ptr,
                        key.a,
                        realm_value_t.b(propertyValue),
                        propertyValue,
                        false,
                    )
                }
                // Runs after the chosen branch.
                realmValueArgs.f()
            }
        }

    /**
     * No-argument constructor used by newInstance; every property starts at its declared default,
     * for example id at -1 and title at null.
     */
    constructor() : super()

    /**
     * Parameter source_id keeps the column's spelling while the property is sourceId; the values
     * are assigned through the setters in declaration order.
     */
    public constructor(
        id: Long,
        source_id: String,
        providerName: String,
        normalizedName: String,
        startEpochSeconds: Long,
        endEpochSeconds: Long,
        title: String?,
        description: String?,
        visual: String?
    ) : this() {
        // objectReference is still null during construction, so these assignments take the
        // unmanaged branches and only fill the backing fields.
        this.id = id
        this.sourceId = source_id
        this.providerName = providerName
        this.normalizedName = normalizedName
        this.startEpochSeconds = startEpochSeconds
        this.endEpochSeconds = endEpochSeconds
        this.title = title
        this.description = description
        this.visual = visual
    }

    /**
     * Hashing is delegated to ObjectMethods, so it need not agree with the version and identity
     * checks done in equals.
     */
    override fun hashCode(): Int = ObjectMethods.objectHashCode(this)

    /**
     * Two distinct instances are equal only if they share a runtime class, the other one is valid,
     * they are at the same version and they have the same identifier.
     */
    override fun equals(other: Any?): Boolean {
        // Identity is checked first, so an object always equals itself without reaching
        // ObjectHelpers.
        if (this === other) return true
        // Comparing javaClass instead of using an is check makes instances of different classes
        // unequal even if they share a supertype.
        if (other != null && javaClass == other.javaClass) {
            val otherObject = other as BaseObject
            // The other object must be valid and both must report the same version; if either
            // condition fails the method falls through to false.
            if (ObjectHelpers.isValid(otherObject) && ObjectHelpers.version(this) == ObjectHelpers.version(otherObject)) {
                // Identifiers decide equality only once class, validity and version have matched.
                return ObjectIdentity.identifier(this) == ObjectIdentity.identifier(otherObject)
            }
        }
        // Reached for null, a different class, an invalid other object or a version mismatch.
        return false
    }

    /**
     * Text form comes from ObjectMethods rather than from the fields listed here.
     */
    override fun toString(): String = ObjectMethods.objectToString(this)

    /**
     * Static description of the model used through the ObjectCompanion interface; the accessors at
     * the end simply return the values built here.
     */
    public companion object : ObjectCompanion {
        public val objectClass: KClass<RealmEpg> = RealmEpg::class

        public val objectClassName: String = "RealmEpg"

        // Keys are the snake_case column names, not the Kotlin names, and values are property
        // references; the index comments 0 to 8 follow the same order as the schema entries below.
        public val fieldProperties: Map<String, Any> = mapOf(
            Pair("id", RealmEpg::id), // 0
            Pair("source_id", RealmEpg::sourceId), // 1
            Pair("provider_name", RealmEpg::providerName), // 2
            Pair("normalized_name", RealmEpg::normalizedName), // 3
            Pair("start_epoch_seconds", RealmEpg::startEpochSeconds), // 4
            Pair("end_epoch_seconds", RealmEpg::endEpochSeconds), // 5
            Pair("title", RealmEpg::title), // 6
            Pair("description", RealmEpg::description), // 7
            Pair("visual", RealmEpg::visual), // 8
        )

        // Points at id, the same column named in the class info of schema and guarded against
        // updates in the managed setters.
        public val primaryKeyField: KMutableProperty1<RealmEpg, Long> = RealmEpg::id

        // Fixed as STANDARD for this class.
        public val objectClassKind: ClassKind = ClassKind.STANDARD

        // Builds a new ClassSchema on every call rather than caching it.
        public override fun schema(): ClassSchema {
            val classKey = B_2.c()
            // The class name passed here matches objectClassName, and the second argument names
            // the same column as primaryKeyField.
            val classInfo = b_2("RealmEpg", "id", 9L, 0L, classKey, 0)
            // One propertyInfo per column, in the same order as fieldProperties. The fifth
            // argument is true only for title, description and visual, the three String?
            // properties, and the sixth is true only for id.
            val otDataTypeMapping: List<t_2> = ObjectHelpers.listOf(
                arrayOf(
                    ObjectHelpers.propertyInfo(
                        "id",
                        w_2.RLM_PROPERTY_TYPE_INT,
                        f_2.RLM_COLLECTION_TYPE_NONE,
                        null,
                        false,
                        true,
                        false
                    ),
                    ObjectHelpers.propertyInfo(
                        "source_id",
                        w_2.RLM_PROPERTY_TYPE_STRING,
                        f_2.RLM_COLLECTION_TYPE_NONE,
                        null,
                        false,
                        false,
                        false
                    ),
                    ObjectHelpers.propertyInfo(
                        "provider_name",
                        w_2.RLM_PROPERTY_TYPE_STRING,
                        f_2.RLM_COLLECTION_TYPE_NONE,
                        null,
                        false,
                        false,
                        false
                    ),
                    ObjectHelpers.propertyInfo(
                        "normalized_name",
                        w_2.RLM_PROPERTY_TYPE_STRING,
                        f_2.RLM_COLLECTION_TYPE_NONE,
                        null,
                        false,
                        false,
                        false
                    ),
                    ObjectHelpers.propertyInfo(
                        "start_epoch_seconds",
                        w_2.RLM_PROPERTY_TYPE_INT,
                        f_2.RLM_COLLECTION_TYPE_NONE,
                        null,
                        false,
                        false,
                        false
                    ),
                    ObjectHelpers.propertyInfo(
                        "end_epoch_seconds",
                        w_2.RLM_PROPERTY_TYPE_INT,
                        f_2.RLM_COLLECTION_TYPE_NONE,
                        null,
                        false,
                        false,
                        false
                    ),
                    ObjectHelpers.propertyInfo(
                        "title",
                        w_2.RLM_PROPERTY_TYPE_STRING,
                        f_2.RLM_COLLECTION_TYPE_NONE,
                        null,
                        true,
                        false,
                        false
                    ),
                    ObjectHelpers.propertyInfo(
                        "description",
                        w_2.RLM_PROPERTY_TYPE_STRING,
                        f_2.RLM_COLLECTION_TYPE_NONE,
                        null,
                        true,
                        false,
                        false
                    ),
                    ObjectHelpers.propertyInfo(
                        "visual",
                        w_2.RLM_PROPERTY_TYPE_STRING,
                        f_2.RLM_COLLECTION_TYPE_NONE,
                        null,
                        true,
                        false,
                        false
                    ),
                )
            )
            // Combines the class info and the ordered property list into the returned schema.
            return ClassSchema(classInfo, otDataTypeMapping)
        }

        // Returns RealmEpg, the same text used in the schema's class info.
        public override fun className(): String = objectClassName

        // Returns the cached class reference.
        public override fun kClass(): KClass<RealmEpg> = objectClass

        // Produces an unmanaged instance through the no-argument constructor; it stays unmanaged
        // until setReference is called on it.
        public override fun newInstance(): Any = RealmEpg()

        // Returns the same map instance each time, keyed by column name.
        public override fun fields(): Map<String, Any> = fieldProperties

        // Returns the id property reference.
        public override fun primaryKey(): KMutableProperty1<RealmEpg, Long> = primaryKeyField

        // Returns STANDARD from objectClassKind.
        public override fun classKind(): ClassKind = objectClassKind
    }

}
