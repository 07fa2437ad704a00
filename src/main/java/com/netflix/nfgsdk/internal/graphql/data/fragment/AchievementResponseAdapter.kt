package com.netflix.nfgsdk.internal.graphql.data.fragment

import x0.Adapter
import x0.Adapters
import x0.CustomScalarAdapters
import x0.TypeConditions
import b1.JsonReader
import b1.JsonWriter

class AchievementResponseAdapter {
  object AchievementAdapter : Adapter<Achievement> {
    /**
     * Only __typename is picked up on this first pass; the sub-type fields are read by the
     * adapters below after a rewind.
     */
    private val achievementNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Achievement = run {
      var typename: String? = null
      while (true) {
        when (reader.selectName(achievementNames)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename no type condition can be tested, so a missing one fails here instead of
      // returning an Achievement with no parts.
      if (typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each type condition reads the same object again from its start
      reader.rewind()
      // Each condition is tested on its own against typename. A part whose condition does not
      // match stays null, so a type outside both conditions keeps only __typename.
      var unlocked: Achievement.Unlocked? = null
      if (TypeConditions.matches(TypeConditions.of("NGPAchievement_Unlocked"),
          customScalarAdapters.schemaVersion, typename)) {
        unlocked = UnlockedAdapter.fromJson(reader, customScalarAdapters)
      }
      // UnlockedAdapter may have consumed fields, so the reader goes back to the object's start
      // before the next condition is tried.
      reader.rewind()
      var locked: Achievement.Locked? = null
      if (TypeConditions.matches(TypeConditions.of("NGPAchievement_Locked"),
          customScalarAdapters.schemaVersion, typename)) {
        locked = LockedAdapter.fromJson(reader, customScalarAdapters)
      }
      Achievement(
          __typename = typename,
          unlocked = unlocked,
          locked = locked
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Achievement,
    ): Unit {
      writer.name("__typename")
        .also {
          Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
      // Sub-type fields are written flat into the same object after __typename, matching how
      // fromJson reads them from one object. Null parts write nothing.
      if (value.unlocked != null) {
        UnlockedAdapter.toJson(writer, customScalarAdapters, value.unlocked)
      }
      if (value.locked != null) {
        LockedAdapter.toJson(writer, customScalarAdapters, value.locked)
      }
    }
  }

  object UnlockedAdapter : Adapter<Achievement.Unlocked> {
    private val unlockedNames = listOf("unlockedAt", "markedReadAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Achievement.Unlocked = run {
      // unlockedAt is required and checked with !! below. markedReadAt may be absent or null and
      // then stays null.
      var unlockedAt: Any? = null
      var markedReadAt: Any? = null
      while (true) {
        when (reader.selectName(unlockedNames)) {
          0 -> unlockedAt = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> markedReadAt = Adapters.OptionalAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      Achievement.Unlocked(
          unlockedAt = unlockedAt!!,
          markedReadAt = markedReadAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Achievement.Unlocked,
    ): Unit {
      writer.name("unlockedAt")
        .also {
          Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.unlockedAt)
        }
      // The markedReadAt name is always written, and its value is passed to OptionalAnyAdapter
      // even when it is null.
      writer.name("markedReadAt")
        .also {
          Adapters.OptionalAnyAdapter.toJson(writer, customScalarAdapters, value.markedReadAt)
        }
    }
  }

  object LockedAdapter : Adapter<Achievement.Locked> {
    private val lockedNames = listOf("isHidden")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Achievement.Locked = run {
      var isHidden: Boolean? = null
      while (true) {
        when (reader.selectName(lockedNames)) {
          0 -> isHidden = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing isHidden is still null here, and !! throws NullPointerException.
      Achievement.Locked(
          isHidden = isHidden!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Achievement.Locked,
    ): Unit {
      writer.name("isHidden")
        .also {
          Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isHidden)
        }
    }
  }

  class StatValueResponseAdapter {
    object StatValueAdapter : Adapter<StatValue> {
      private val statValueNames = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          StatValue = run {
        var typename: String? = null
        while (true) {
          when (reader.selectName(statValueNames)) {
            0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        if (typename == null) {
          throw IllegalStateException("__typename was not found")
        }

        // The reader is rewound before each of the three conditions because every sub-adapter
        // reads the object from its start.
        reader.rewind()
        var success: StatValue.Success? = null
        if (TypeConditions.matches(TypeConditions.of("NGPStat_StatValueSuccess"),
            customScalarAdapters.schemaVersion, typename)) {
          success = SuccessAdapter.fromJson(reader, customScalarAdapters)
        }
        reader.rewind()
        var unknownStatDefinition: StatValue.UnknownStatDefinition? = null
        if (TypeConditions.matches(TypeConditions.of("NGPStat_UnknownStatDefinitionError"),
            customScalarAdapters.schemaVersion, typename)) {
          unknownStatDefinition = UnknownStatAdapter.fromJson(reader, customScalarAdapters)
        }
        reader.rewind()
        var notFound: StatValue.NotFound? = null
        if (TypeConditions.matches(TypeConditions.of("NGPStat_StatValueNotFoundError"),
            customScalarAdapters.schemaVersion, typename)) {
          notFound = NotFoundAdapter.fromJson(reader, customScalarAdapters)
        }
        // Parts whose condition did not match stay null. Only the parts that are set are written
        // back by toJson.
        StatValue(
            __typename = typename,
            success = success,
            unknownStatDefinition = unknownStatDefinition,
            notFound = notFound
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: StatValue,
      ): Unit {
        writer.name("__typename")
          .also {
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
        if (value.success != null) {
          SuccessAdapter.toJson(writer, customScalarAdapters, value.success)
        }
        if (value.unknownStatDefinition != null) {
          UnknownStatAdapter.toJson(writer, customScalarAdapters, value.unknownStatDefinition)
        }
        if (value.notFound != null) {
          NotFoundAdapter.toJson(writer, customScalarAdapters, value.notFound)
        }
      }
    }

    object SuccessAdapter : Adapter<StatValue.Success> {
      private val successNames = listOf("statDefinitionName", "aggregatedStatValue")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          StatValue.Success = run {
        var statDefinitionName: String? = null
        var aggregatedStatValue: Any? = null
        while (true) {
          when (reader.selectName(successNames)) {
            0 -> statDefinitionName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> aggregatedStatValue = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Both fields are required, and !! throws NullPointerException when either one is missing.
        StatValue.Success(
            statDefinitionName = statDefinitionName!!,
            aggregatedStatValue = aggregatedStatValue!!
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: StatValue.Success,
      ): Unit {
        writer.name("statDefinitionName")
          .also {
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.statDefinitionName)
            }
        writer.name("aggregatedStatValue")
          .also {
            Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.aggregatedStatValue)
          }
      }
    }

    object UnknownStatAdapter : Adapter<StatValue.UnknownStatDefinition> {
      private val unknownStatNames = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          StatValue.UnknownStatDefinition = run {
        var typename: String? = null
        while (true) {
          when (reader.selectName(unknownStatNames)) {
            0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // After the parent's rewind, __typename is read again from the same object that the parent
        // has already checked for it.
        StatValue.UnknownStatDefinition(
            __typename = typename!!
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: StatValue.UnknownStatDefinition,
      ): Unit {
        writer.name("__typename")
          .also {
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          }
      }
    }

    object NotFoundAdapter : Adapter<StatValue.NotFound> {
      private val notFoundNames = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          StatValue.NotFound = run {
        var typename: String? = null
        while (true) {
          when (reader.selectName(notFoundNames)) {
            0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // As in UnknownStatAdapter, this value was already found by StatValueAdapter before the
        // rewind.
        StatValue.NotFound(
            __typename = typename!!
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: StatValue.NotFound,
      ): Unit {
        writer.name("__typename")
          .also {
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          }
      }
    }
  }
}
