-- French categories and messages (BfDatabaseFr).
-- Built into the asset "bfmsg-fr.db" by the build (sqlite3). Schema as the Room _Impl creates and
-- validates it; user_version is the version it opens.
BEGIN TRANSACTION;
DROP TABLE IF EXISTS `messages`;
DROP TABLE IF EXISTS `Category`;
CREATE TABLE `messages` (`msg_id` INTEGER NOT NULL, `msg` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `c_id` INTEGER NOT NULL, PRIMARY KEY(`msg_id`));
CREATE TABLE `Category` (`c_id` INTEGER NOT NULL, `category` TEXT NOT NULL, `category_en` TEXT NOT NULL, PRIMARY KEY(`c_id`));
INSERT INTO `messages` VALUES(1, 'Tu es la personne que je préfère au monde.', 0, 0);
INSERT INTO `messages` VALUES(2, 'Avec toi, chaque jour est spécial.', 0, 0);
INSERT INTO `messages` VALUES(3, 'Je t''aime un peu plus chaque jour.', 0, 0);
INSERT INTO `messages` VALUES(4, 'Tu rends mon cœur heureux.', 0, 0);
INSERT INTO `messages` VALUES(5, 'Merci d''être à moi.', 0, 0);
INSERT INTO `messages` VALUES(6, 'Bonjour mon amour, passe une merveilleuse journée.', 0, 1);
INSERT INTO `messages` VALUES(7, 'Me réveiller en pensant à toi me fait sourire.', 0, 1);
INSERT INTO `messages` VALUES(8, 'Le soleil se lève, et mon amour pour toi aussi.', 0, 1);
INSERT INTO `messages` VALUES(9, 'Bonjour ! J''ai hâte de te voir aujourd''hui.', 0, 1);
INSERT INTO `messages` VALUES(10, 'Chaque matin avec toi est un cadeau.', 0, 1);
INSERT INTO `messages` VALUES(11, 'Tu me manques plus que les mots ne peuvent le dire.', 0, 2);
INSERT INTO `messages` VALUES(12, 'Les heures sont longues sans toi.', 0, 2);
INSERT INTO `messages` VALUES(13, 'Reviens vite, mon cœur t''attend.', 0, 2);
INSERT INTO `messages` VALUES(14, 'Ta voix et ton sourire me manquent.', 0, 2);
INSERT INTO `messages` VALUES(15, 'La distance ne compte pas quand je pense à toi.', 0, 2);
INSERT INTO `Category` VALUES(0, 'Meilleurs messages', 'Top Messages');
INSERT INTO `Category` VALUES(17, 'Collage photo', 'Photo Collage');
INSERT INTO `Category` VALUES(1, 'Bonjour mon amour', 'Good Morning');
INSERT INTO `Category` VALUES(2, 'Tu me manques', 'Missing You');
PRAGMA user_version = 1;
COMMIT;
